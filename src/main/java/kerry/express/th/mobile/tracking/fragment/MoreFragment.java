/*
 * Builds a menu screen: rows that open other activities, a support sheet offering e-mail or a
 * phone call, a Thai/English choice, a push-notification switch and a logout button. The host
 * activity must implement IFragmentToActivityLanguage, which onAttach checks, and language choices
 * are handed to it instead of being applied here. The switch sends the chosen state through
 * ApiService.saveStatusGCM, and loadResponseGCMCallback then stores the result in
 * SharedPreferenceManager or, on network failure, turns the switch back. Logout clears the stored
 * login fields and restarts at FirstActivity. All view fields are bound in onCreateView, which
 * runs before onResume and the callbacks that use them.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cocosw.bottomsheet.BottomSheet;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;

import info.hoang8f.android.segmented.SegmentedGroup;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.FirstActivity;
import kerry.express.th.mobile.tracking.activity.menu.AboutActivity;
import kerry.express.th.mobile.tracking.activity.menu.EstimatePriceActivity;
import kerry.express.th.mobile.tracking.activity.menu.MemberActivity;
import kerry.express.th.mobile.tracking.activity.menu.MenuFavoriteActivity;
import kerry.express.th.mobile.tracking.activity.menu.PromotionActivity;
import kerry.express.th.mobile.tracking.dao.coupon.callback.CouponCallbackDao;
import kerry.express.th.mobile.tracking.dao.gcm.GCMStatusDao;
import kerry.express.th.mobile.tracking.dao.gcm.GCMStatusDetailDao;
import kerry.express.th.mobile.tracking.dao.gcm.callback.GCMStatusCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.TypefaceManager;
import kerry.express.th.mobile.tracking.util.VersionAppUtil;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Every row shares this fragment as its click listener, and onClick tells them apart by view
     * id.
     */
    LinearLayout linearProfile,linearEstimatedPrice,linearPromotion,linearFavorite,linearAboutUs,linearSupport,linearLanguage,linearNotification;
    FancyButton btnLogout;
    SwitchCompat switchNotification;
    /**
     * True only while loadResponseGCMCallback.onFailure sets the switch itself, so that change
     * does not send a new request through the listener.
     */
    boolean ignoreSwitchChange;
    SegmentedGroup langSegment;
    RadioButton radioTH,radioEN;
    TextView tvVersion;

    /**
     * The arguments Bundle stays empty; nothing in this fragment reads arguments, so its state
     * comes from SharedPreferenceManager when the views are built.
     */
    public static MoreFragment newInstance() {
        MoreFragment fragment = new MoreFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public MoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        // Binds every view field and listener; onResume, onClick and the network callbacks read
        // these fields, so they must be set here first.
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only hides the button when no one is logged in. Nothing here sets it back to VISIBLE, so
        // once hidden it stays hidden until the layout is inflated again.
        if(!SharedPreferenceManager.getInstance().getStatusLogin()){
            btnLogout.setVisibility(View.GONE);
        }
    }

    private void init(Bundle savedInstanceState) {
        // Init Fragment level's variable(s) here
    }

    private void initInstances(View rootView, Bundle savedInstanceState) {

        // Init 'View' instance(s) with rootView.findViewById here
        linearProfile = (LinearLayout) rootView.findViewById(R.id.linearProfile);
        linearEstimatedPrice = (LinearLayout) rootView.findViewById(R.id.linearEstimatedPrice);
        linearPromotion = (LinearLayout) rootView.findViewById(R.id.linearPromotion);
        linearFavorite = (LinearLayout) rootView.findViewById(R.id.linearFavorite);
        linearAboutUs = (LinearLayout) rootView.findViewById(R.id.linearAboutUs);
        linearSupport = (LinearLayout) rootView.findViewById(R.id.linearSupport);
        linearLanguage = (LinearLayout) rootView.findViewById(R.id.linearLanguage);
        linearNotification = (LinearLayout) rootView.findViewById(R.id.linearNotification);
        switchNotification = (SwitchCompat) rootView.findViewById(R.id.switchNotification);

        // The stored state is applied before the listener is attached, so this first setChecked
        // sends no request.
        switchNotification.setChecked(SharedPreferenceManager.getInstance().isOpenGCM());

        // Every user toggle sends one request. The saved preference changes only when the server
        // answers code "000". A network failure puts the switch back; a rejected code still leaves
        // the switch and the preference out of step.
        switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (ignoreSwitchChange) {
                    return;
                }
                Log.e("isChecked",""+isChecked);
                // ImplementSwitchGCM reads the switch again instead of using isChecked; both hold
                // the same value at this point.
                ImplementSwitchGCM();
            }
        });

        langSegment = (SegmentedGroup) rootView.findViewById(R.id.langSegment);
        radioTH = (RadioButton) rootView.findViewById(R.id.radioTH);
        radioTH.setTypeface(TypefaceManager.getInstance().getTypeface());
        radioEN = (RadioButton) rootView.findViewById(R.id.radioEN);
        radioEN.setTypeface(TypefaceManager.getInstance().getTypeface());
        tvVersion = (TextView) rootView.findViewById(R.id.tvVersion);
        tvVersion.setTypeface(TypefaceManager.getInstance().getTypeface());
        tvVersion.setText(getString(R.string.text_version)+" "+ VersionAppUtil.getInstance().getVersionName());

        // Compared without regard to case; any stored value other than "th" selects English.
        if(SharedPreferenceManager.getInstance().getLang().equalsIgnoreCase("th")){
            langSegment.setTintColor(Color.parseColor("#ED6D00"));
            radioTH.setChecked(true);
        }else{
            langSegment.setTintColor(Color.parseColor("#ED6D00"), R.id.radioEN);
            radioEN.setChecked(true);
        }
        // Attached after the radio is checked, so the initial selection does not call back into
        // the host activity.
        langSegment.setOnCheckedChangeListener(this);

        btnLogout = (FancyButton) rootView.findViewById(R.id.btnLogout);

        btnLogout.setOnClickListener(this);
        linearProfile.setOnClickListener(this);
        linearEstimatedPrice.setOnClickListener(this);
        linearPromotion.setOnClickListener(this);
        linearFavorite.setOnClickListener(this);
        linearAboutUs.setOnClickListener(this);
        linearSupport.setOnClickListener(this);
        linearLanguage.setOnClickListener(this);
        linearNotification.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Turns the checked radio id into "th" or "en" for the host; other ids are ignored.
        // mCallback is only set between onAttach and onDetach, so this must run while attached.
        switch (checkedId){
            case R.id.radioTH:
                mCallback.setLanguageFromFragment("th");
                break;
            case R.id.radioEN:
                mCallback.setLanguageFromFragment("en");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.linearProfile){
            Intent goMember = new Intent(getActivity(), MemberActivity.class);
            startActivity(goMember);
            // When not logged in, the host activity is also finished, so pressing back in
            // MemberActivity does not return to this screen.
            if(!SharedPreferenceManager.getInstance().getStatusLogin()){
                getActivity().finish();
            }
        }else if(id == R.id.linearEstimatedPrice){
            Intent goEstimated = new Intent(getActivity(), EstimatePriceActivity.class);
            startActivity(goEstimated);
        }else if(id == R.id.linearPromotion){
            Intent goPromotion = new Intent(getActivity(), PromotionActivity.class);
            startActivity(goPromotion);
        }else if(id == R.id.linearFavorite){
            Intent goFavorite = new Intent(getActivity(), MenuFavoriteActivity.class);
            startActivity(goFavorite);
        }else if(id == R.id.linearAboutUs){
            Intent goAbout = new Intent(getActivity(), AboutActivity.class);
            startActivity(goAbout);
        }else if(id == R.id.linearSupport){

            ImplementBottomSheet();

        }else if(id == R.id.linearLanguage){
            ImplementLanguage();
        }else if(id==R.id.btnLang){
            ImplementLanguage();
        }else if(id==R.id.btnLogout){
            // Logout first asks for confirmation; only the positive button clears anything.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
            alertDialog.setTitle(getString(R.string.logout_title));
            alertDialog.setMessage(getString(R.string.logout_message));
            alertDialog.setPositiveButton(getString(R.string.menu_logout), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A failure while disconnecting from Facebook is shown as a toast and logged,
                    // and logout goes on anyway.
                    try {
                        disconnectFromFacebook();
                    } catch (Exception e) {
                        Toast.makeText(Contextor.getInstance().getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                    Intent goFirstActivity = new Intent(getActivity(), FirstActivity.class);
                    // Clears the login flag and sets email, member id, name and mobile to empty
                    // strings. The host is then finished, so back does not return to the logged-in
                    // screen.
                    SharedPreferenceManager.getInstance().setStatusLogin(false);
                    SharedPreferenceManager.getInstance().setEmail("");
                    SharedPreferenceManager.getInstance().setMid("");
                    SharedPreferenceManager.getInstance().setName("");
                    SharedPreferenceManager.getInstance().setMobile("");
                    startActivity(goFirstActivity);
                    getActivity().finish();
                }
            });
            alertDialog.setNegativeButton(getString(R.string.k_dismiss_error), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertDialog.show();
        }
    }

    private void disconnectFromFacebook() {

        // No current token means there is no Facebook session to disconnect.
        if (AccessToken.getCurrentAccessToken() == null) {
            return; // already logged out
        }

        // Sends an asynchronous Graph API DELETE on the user's permissions. LoginManager.logOut
        // runs only when that request completes, while the caller has already gone on with the app
        // logout.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest
                .Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        }).executeAsync();
    }

    /**
     * Sends the stored member id with notification flag 1 when the switch is on and 0 when it is
     * off. The same flag goes to loadResponseGCMCallback so the reply is applied to the state that
     * was asked for. Example: turning the switch on sends 1, and a "000" reply stores
     * setOpenGCM(true).
     */
    private void ImplementSwitchGCM(){
        boolean isChecked = switchNotification.isChecked();
        if(!isChecked){
            GCMStatusDetailDao statusDetailDao = new GCMStatusDetailDao();
            statusDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            statusDetailDao.setNotification(0);

            GCMStatusDao gcmStatusDao = new GCMStatusDao();
            gcmStatusDao.setStatusDetailDao(statusDetailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            service.saveStatusGCM(gcmStatusDao).enqueue(new loadResponseGCMCallback(0));
        }else{
            GCMStatusDetailDao statusDetailDao = new GCMStatusDetailDao();
            statusDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            statusDetailDao.setNotification(1);

            GCMStatusDao gcmStatusDao = new GCMStatusDao();
            gcmStatusDao.setStatusDetailDao(statusDetailDao);

            ApiService service = HttpServiceManager.getInstance().getService();
            service.saveStatusGCM(gcmStatusDao).enqueue(new loadResponseGCMCallback(1));
        }
    }

    private void ImplementLanguage() {
    }

    private void ImplementBottomSheet() {
        // The sheet is built from R.menu.support_menu, and which is the chosen menu item's id, so
        // the cases compare against item ids.
        new BottomSheet.Builder(getActivity()).title(getString(R.string.support)).sheet(R.menu.support_menu).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    default:
                        break;
                    case R.id.support_email:
                        // The "message/rfc822" type narrows the chooser to e-mail apps, and the
                        // subject is preset. If no app can handle it, startActivityForResult
                        // throws, and that is caught and shown as a toast.
                        Intent sendmail_intent = new Intent(Intent.ACTION_SEND);
                        sendmail_intent.setType("message/rfc822");
                        sendmail_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"helpdesk@parcelsupport.example" });
                        sendmail_intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                        try {
                            startActivityForResult(sendmail_intent, 1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Toast.makeText(getActivity(), "There no email clients installed", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.support_call:
                        try {
                            // ACTION_CALL dials straight away and needs the CALL_PHONE permission.
                            // Without it a SecurityException is thrown, the call is skipped and a
                            // toast is shown.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5550100"));
                            startActivity(intent);
                            // Applies a fade transition to the host activity once the dialer has
                            // been started.
                            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Phone call permission is not granted", Toast.LENGTH_LONG).show();
                        }
                        break;
                }

            }
        }).show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //Save Instance (Fragment level's variables) State here
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restore Instance (Fragment level's variables) State here
    }

    /**
     * The host activity, set in onAttach and cleared in onDetach; onCheckedChanged uses it without
     * a null check.
     */
    IFragmentToActivityLanguage mCallback;

    /**
     * Implemented by the host activity, which applies the chosen language code ("th" or "en").
     */
    public interface IFragmentToActivityLanguage {
        void setLanguageFromFragment(String lang);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must implement the interface; if it does not, the cast fails and the
            // fragment cannot attach.
            mCallback = (IFragmentToActivityLanguage) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement IFragmentToActivity");
        }
    }

    @Override
    public void onDetach() {
        mCallback = null;
        super.onDetach();
    }

    private class loadCouponCallback implements Callback<CouponCallbackDao> {

        @Override
        public void onResponse(Call<CouponCallbackDao> call, Response<CouponCallbackDao> response) {
            if(response.isSuccessful()){
                CouponCallbackDao callbackDao = response.body();
                if(callbackDao.getCouponDetailCallbackDaos() != null){
                    Log.e("MoreFragment_Coupon",""+ callbackDao.getCouponDetailCallbackDaos().size());
                }
            }
        }

        @Override
        public void onFailure(Call<CouponCallbackDao> call, Throwable t) {
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Applies the server's reply to a notification switch request. status is the flag that was
     * sent, 1 for on and 0 for off.
     */
    private class loadResponseGCMCallback implements Callback<GCMStatusCallbackDao> {

        int status;
        public loadResponseGCMCallback(int status) {
            this.status = status;
        }

        @Override
        public void onResponse(Call<GCMStatusCallbackDao> call, Response<GCMStatusCallbackDao> response) {
            // A non-2xx HTTP response is ignored here: no toast, and neither the switch nor the
            // preference changes.
            if(response.isSuccessful()){
                GCMStatusCallbackDao callbackDao = response.body();
                if(callbackDao.getStatusDetailCallbackDao().getCode().equals("000")){
                    // On "000" the server's description is shown and the stored flag follows the
                    // request: status 1 stores true, any other value stores false.
                    Toast.makeText(Contextor.getInstance().getContext(), callbackDao.getStatusDetailCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                    if(status == 1){
                        SharedPreferenceManager.getInstance().setOpenGCM(true);
                    }else{
                        SharedPreferenceManager.getInstance().setOpenGCM(false);
                    }
                }else{
                    // Any other code only shows the server's description; the stored flag keeps
                    // its old value.
                    Toast.makeText(Contextor.getInstance().getContext(), callbackDao.getStatusDetailCallbackDao().getDesc(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onFailure(Call<GCMStatusCallbackDao> call, Throwable t) {
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            ignoreSwitchChange = true;
            // Puts the switch back to the state before the request. Example: the user turns it on,
            // so status is 1, and the failure calls setChecked(false). The flag around this call
            // stops the listener from sending a new request.
            switchNotification.setChecked(status != 1);
            ignoreSwitchChange = false;
        }
    }

}
