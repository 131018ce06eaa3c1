/*
 * Shows a three-row menu of booking services and routes each tapped row to its next step. On a
 * Thai language setting the adapter is built with Thai text images, and otherwise with its
 * no-argument constructor. Rows 0 and 1 open in-app booking screens with request codes 101 and
 * 102. Row 2 reads a stored flag to decide whether to show an intro dialog first. Either path ends
 * in DialogPlayStore, which opens an external app or its store page.
 */
package kerry.express.th.mobile.tracking.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.service.PickupDoorStepActivity;
import kerry.express.th.mobile.tracking.activity.service.ShipAtShopActivity;
import kerry.express.th.mobile.tracking.adapter.ServiceBookingAdapter;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class ServiceBookingFragment extends Fragment
        implements AdapterView.OnItemClickListener {

    ServiceBookingAdapter bookingAdapter;
    ListView listServiceBooking;
    /**
     * Holds the last value read from the stored lockers-dialog flag, where true means the intro
     * dialog should still be shown.
     */
    boolean countDialog;


    public ServiceBookingFragment() {
        // Required empty public constructor
    }

    public static ServiceBookingFragment newInstance() {
        ServiceBookingFragment fragment = new ServiceBookingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_service_booking, container, false);
        initInstances(rootView, savedInstanceState);
        return rootView;
    }

    private void init(Bundle savedInstanceState) {
    }

    @SuppressWarnings("unused")
    private void initInstances(View rootView, Bundle savedInstanceState) {

        // Thai menu images, used when the language is Thai
        int[] txtMenu = {R.drawable.txt_th_doorstep, R.drawable.txt_th_shop, R.drawable.txt_th_lockers};

        listServiceBooking = (ListView) rootView.findViewById(R.id.listServiceBooking);

        // Only the exact stored value "th" selects the Thai images.
        if (SharedPreferenceManager.getInstance().getLang().equals("th")) {

            bookingAdapter = new ServiceBookingAdapter(txtMenu);
            listServiceBooking.setAdapter(bookingAdapter);

        } else {

            bookingAdapter = new ServiceBookingAdapter();
            listServiceBooking.setAdapter(bookingAdapter);
        }

        listServiceBooking.setOnItemClickListener(this);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Positions follow the row order of the menu, and any position other than 0 to 2 is
        // ignored.
        switch (position) {


            case 0:
                Intent goDoorStep = new Intent(getActivity(), PickupDoorStepActivity.class);
                startActivityForResult(goDoorStep, 101);
                // Called right after starting the activity, so the fade animations replace the
                // default transition for that launch.
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

            case 1:
                Intent goShipAtShop = new Intent(getActivity(), ShipAtShopActivity.class);
                startActivityForResult(goShipAtShop, 102);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;

            case 2:
                countDialog = SharedPreferenceManager.getInstance().getCountDialogLockers();
                // When the flag is true the dialog is shown and true is written back at once. The
                // dialog's button later overwrites it with the checkbox choice. When the flag is
                // false, the user goes straight to the external app.
                if (countDialog) {
                    popupDialog();
                    SharedPreferenceManager.getInstance().setCountDialogLockers(countDialog);
                } else {
                    DialogPlayStore();
                }
                break;
        }
    }

    private void popupDialog() {

        // Inflated with no parent because the dialog supplies its own container when setView is
        // applied.
        final View dialogLayout = getLayoutInflater(getArguments()).inflate(R.layout.dialog_idea_view, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.full_screen_dialog));
        builder.setView(dialogLayout);
        // show() both builds and displays the dialog, and the returned instance is kept so the
        // button can dismiss it.
        final AlertDialog ad = builder.show();

        final CheckBox checkboxStatusShow = (CheckBox) dialogLayout.findViewById(R.id.checkboxStatusShow);
        checkboxStatusShow.setTypeface(TypefaceManager.getInstance().getTypeface());

        final FancyButton button = (FancyButton) dialogLayout.findViewById(R.id.btnContinue);

        TextView tvDetail = (TextView) dialogLayout.findViewById(R.id.tvDetail);
        tvDetail.setText(getString(R.string.popup_lockers));

        TextView tvHeader = (TextView) dialogLayout.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.menu_lockers));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked box stores false so the dialog is skipped on later taps, and an
                // unchecked box stores true so it appears again. Both cases then continue to the
                // external app.
                if (checkboxStatusShow.isChecked()) {
                    SharedPreferenceManager.getInstance().setCountDialogLockers(false);

                } else {

                    SharedPreferenceManager.getInstance().setCountDialogLockers(true);
                }
                ad.dismiss();
                DialogPlayStore();
            }
        });

    }

    /**
     * Opens the installed app through its launch intent when the package manager has one. When it
     * is not installed, it opens the store details page with ACTION_VIEW. Any exception, such as
     * no activity being able to handle the view intent, is caught and only printed.
     */
    private void DialogPlayStore() {
        try {
            Intent goPlayStore = getActivity().getPackageManager().getLaunchIntentForPackage("com.pheonec.mobbox");
            if (goPlayStore != null) {
                getActivity().startActivity(goPlayStore);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pheonec.mobbox")));
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the two booking screens (codes 101 and 102) get no handling beyond the
        // superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
