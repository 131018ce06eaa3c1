/*
 * Lets a logged-in member view and edit their profile (name, mobile number and birthday) against
 * the remote member service. On create, a logged-in user gets a waiting dialog and an asynchronous
 * Retrofit request whose callback fills the form and the stored preferences. Anyone else gets a
 * dialog pointing to the main, login or register screens. The dateNew field carries the birthday
 * as yyyy-MM-dd between the load callback, the date picker and the save path. The save path
 * validates the form and posts an update whose callback stores the new values and closes the
 * screen.
 */
package kerry.express.th.mobile.tracking.activity.menu;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.activity.LoginActivity;
import kerry.express.th.mobile.tracking.activity.MainActivity;
import kerry.express.th.mobile.tracking.activity.RegisterActivity;
import kerry.express.th.mobile.tracking.dao.member.MemberDetailDao;
import kerry.express.th.mobile.tracking.dao.member.MemberInfoDao;
import kerry.express.th.mobile.tracking.dao.member.callback.MemberCallbackDao;
import kerry.express.th.mobile.tracking.dao.member.callback.MemberDetailCallbackDao;
import kerry.express.th.mobile.tracking.dao.member.callback.MemberStatusCallbackDao;
import kerry.express.th.mobile.tracking.dao.member_update.UpdateMemberDao;
import kerry.express.th.mobile.tracking.dao.member_update.UpdateMemberDetailDao;
import kerry.express.th.mobile.tracking.dao.member_update.callback.UpdateCallbackDao;
import kerry.express.th.mobile.tracking.dao.member_update.callback.UpdateStatusCallbackDao;
import kerry.express.th.mobile.tracking.manager.Contextor;
import kerry.express.th.mobile.tracking.manager.HttpServiceManager;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;
import kerry.express.th.mobile.tracking.manager.http.ApiService;
import kerry.express.th.mobile.tracking.util.KeyBoardUtil;
import kerry.express.th.mobile.tracking.util.TypefaceManager;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own click listener for the save button and the birthday field, and as the date
 * picker's listener.
 */
public class MemberActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    TextView tvBirth,tvMemberID;
    EditText edtName,edtPhone;
    FancyButton btnSave;
    ProgressDialog dialog;
    ActionBar actionBar;
    /**
     * Birthday in yyyy-MM-dd form; it is empty until the load callback or the date picker sets it,
     * and an empty value blocks saving.
     */
    String dateNew = "";
    /**
     * Email from the loaded profile; the update request takes its email from the preferences
     * instead, which the load callback also writes.
     */
    String emailNew = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        initInstances();
    }
    private void initInstances() {
        actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.menu_edit_profile_new));
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        edtName = (EditText) findViewById(R.id.edtName);
        edtName.setTypeface(TypefaceManager.getInstance().getTypeface());
        edtPhone = (EditText) findViewById(R.id.edtPhone);
        edtPhone.setTypeface(TypefaceManager.getInstance().getTypeface());
        tvBirth = (TextView) findViewById(R.id.tvBirth);
        tvMemberID = (TextView) findViewById(R.id.tvMemberID);
        btnSave = (FancyButton) findViewById(R.id.btnSave);
        boolean statusLogin = SharedPreferenceManager.getInstance().getStatusLogin();
        // Without a login no request is sent and the form stays empty, but the save and birthday
        // listeners below are still attached.
        if (statusLogin) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.dialog_waiting));
            dialog.show();
            ApiService service = HttpServiceManager.getInstance().getService();
            MemberDetailDao memberDetailDao = new MemberDetailDao();
            // The request carries the stored member id and the value from getGCM as its
            // registration id.
            memberDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            memberDetailDao.setRegId(SharedPreferenceManager.getInstance().getGCM());
            MemberInfoDao memberInfoDao = new MemberInfoDao();
            memberInfoDao.setMemberDetailDao(memberDetailDao);
            Call<MemberCallbackDao> callMemberInfo = service.loadMemberInfo(memberInfoDao);
            callMemberInfo.enqueue(new loadMemberInfo());
        }else{
            dialogPleaseLogin();
        }
        btnSave.setOnClickListener(this);
        tvBirth.setOnClickListener(this);
    }

    /**
     * Retrofit callback for the profile load; besides filling the form, it copies name, mobile and
     * email into the preferences.
     */
    private class loadMemberInfo implements Callback<MemberCallbackDao> {

        @Override
        public void onResponse(Call<MemberCallbackDao> call, Response<MemberCallbackDao> response) {
            // The waiting dialog is dismissed whether or not the response is successful.
            if(response.isSuccessful()) {
                MemberStatusCallbackDao statusCallbackDao = response.body().getStatusCallbackDao();
                if (statusCallbackDao != null) {
                    String code = statusCallbackDao.getCode();
                    // Only status code "01" counts as success; any other code shows the server's
                    // description, and a missing status block shows nothing at all.
                    if (code.equals("01")) {
                        MemberDetailCallbackDao memberDetailCallbackDao = response.body().getDetailCallbackDao();
                        if (memberDetailCallbackDao != null) {
                            edtName.setText(memberDetailCallbackDao.getName());
                            edtPhone.setText(memberDetailCallbackDao.getMobi());
                            emailNew = memberDetailCallbackDao.getEmail();
                            SharedPreferenceManager.getInstance().setName(memberDetailCallbackDao.getName());
                            SharedPreferenceManager.getInstance().setMobile(memberDetailCallbackDao.getMobi());
                            SharedPreferenceManager.getInstance().setEmail(memberDetailCallbackDao.getEmail());
                            try {
                                String date = memberDetailCallbackDao.getBday();
                                if (date != null && !date.equals("")) {
                                    // dateNew is set before the split, so even a birthday that the
                                    // display step cannot parse is still sent by a later save.
                                    dateNew = date;
                                    // Birthday arrives as yyyy-MM-dd and is shown as dd-MM-yyyy
                                    String[] str = memberDetailCallbackDao.getBday().split("-");
                                    int year = 0;
                                    try {
                                        // A non-numeric year part leaves year at 0, so a value
                                        // like "x-01-05" is shown as "05-01-0".
                                        year = Integer.parseInt(str[0]);
                                    } catch (NumberFormatException error) {
                                        error.printStackTrace();
                                    }
                                    tvBirth.setText(str[2] + "-" + str[1] + "-" + year);
                                }
                            } catch (Exception error) {
                                // A birthday with fewer than three dash-separated parts, such as
                                // "2000-01", makes str[2] throw and lands here, clearing the shown
                                // date.
                                tvBirth.setText("");
                            }
                            tvMemberID.setText(getString(R.string.register_number) + " " + SharedPreferenceManager.getInstance().getMid());
                            // The save button is made visible only after a profile with detail
                            // data has loaded.
                            btnSave.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(Contextor.getInstance().getContext(), statusCallbackDao.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @Override
        public void onFailure(Call<MemberCallbackDao> call, Throwable t) {
            // The throwable's own text is shown as the toast message.
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The toolbar's up arrow finishes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the three buttons; each one
     * starts another screen and finishes this one.
     */
    private void dialogPleaseLogin() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getString(R.string.menu_profile));
        alertDialogBuilder.setMessage(getString(R.string.popup_register))
                .setCancelable(false).setNegativeButton(getString(R.string.k_dismiss_error), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(MemberActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }).setNeutralButton(getString(R.string.login), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent goRegister = new Intent(MemberActivity.this, LoginActivity.class);
                startActivity(goRegister);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        })
                .setPositiveButton(getString(R.string.register), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent goRegister = new Intent(MemberActivity.this, RegisterActivity.class);
                        // RegisterActivity is opened with an empty Username extra.
                        goRegister.putExtra("Username", "");
                        startActivity(goRegister);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                });
        AlertDialog alert_dialog = alertDialogBuilder.create();
        alert_dialog.show();
    }
    /**
     * Collects the form, checks it and posts the update; every failed check shares one toast and
     * nothing is sent.
     */
    private void updateMemberInfo(View view){
        View focus = view.getRootView();
        if (focus != null) {
            KeyBoardUtil.getInstance().hideKeyBoard(focus);
        }
        boolean status = true;

        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String birth = dateNew;
        if (name.equals("")) {
            status = false;
        }
        if (dateNew.equals("")) {
            status = false;
        }

        // The phone must have exactly 9 or 10 characters, so a 9- or 10-character entry passes and
        // an 8-character one fails; the characters themselves are not checked for digits.
        if (phone.equals("") || (phone.length() != 10 && phone.length() != 9)) {
            status = false;
        }
        if (status) {
            UpdateMemberDetailDao updateMemberDetailDao = new UpdateMemberDetailDao();
            updateMemberDetailDao.setMid(SharedPreferenceManager.getInstance().getMid());
            updateMemberDetailDao.setBday(birth);
            // Email is not editable here, so the stored value is sent back unchanged, and sex is
            // always sent as "U".
            updateMemberDetailDao.setEmail(SharedPreferenceManager.getInstance().getEmail());
            updateMemberDetailDao.setSex("U");
            updateMemberDetailDao.setMobi(phone);
            updateMemberDetailDao.setName(name);
            UpdateMemberDao updateMemberDao = new UpdateMemberDao();
            updateMemberDao.setUpdateMemberDetailDao(updateMemberDetailDao);
            ApiService service = HttpServiceManager.getInstance().getService();
            Call<UpdateCallbackDao> callUdpateMember = service.updateMemberInfo(updateMemberDao);
            // Name and phone are handed to the callback so that it stores exactly what was sent,
            // even if the fields change meanwhile.
            callUdpateMember.enqueue(new loadMemberUpdate(name,phone));
        } else {
            Toast.makeText(this, getString(R.string.data_notComplete), Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Callback for the update request; it holds the name and phone that were submitted when it was
     * constructed.
     */
    private class loadMemberUpdate implements Callback<UpdateCallbackDao> {
        String name = "";
        String phone = "";
        public loadMemberUpdate(String name,String phone){
            this.name = name;
            this.phone = phone;
        }
        @Override
        public void onResponse(Call<UpdateCallbackDao> call, Response<UpdateCallbackDao> response) {
            if (response.isSuccessful()) {
                UpdateStatusCallbackDao statusCallbackDao = response.body().getUpdateStatusCallbackDao();
                if (statusCallbackDao != null) {
                    String code = statusCallbackDao.getCode();
                    // On success the new name and mobile are saved to the preferences and the
                    // screen closes with a fade; birthday and email are not written back here.
                    if (code.equals("01")) {
                        Toast.makeText(Contextor.getInstance().getContext(), statusCallbackDao.getDesc(), Toast.LENGTH_SHORT).show();
                        SharedPreferenceManager.getInstance().setName(name);
                        SharedPreferenceManager.getInstance().setMobile(phone);
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    } else {
                        Toast.makeText(Contextor.getInstance().getContext(), statusCallbackDao.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(Contextor.getInstance().getContext(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onFailure(Call<UpdateCallbackDao> call, Throwable t) {
            Toast.makeText(Contextor.getInstance().getContext(), t.toString(), Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onClick(View v) {
         int view = v.getId();
        // Only the save button and the birthday field are wired to this listener; other ids fall
        // through the switch.
        switch (view){
            case R.id.btnSave:
                updateMemberInfo(v);
                break;
            case R.id.tvBirth:
                dateTimePicker();
                break;
        }
    }
    private void dateTimePicker(){
        // The picker always opens on today's date, not on the currently chosen birthday.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
              this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getFragmentManager(),"Datepickerdialog");
    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String mFormat = "";
        String dFormat = "";
        String yFormat = String.valueOf(year);
        if((monthOfYear+1)<10){
            mFormat = "0"+(monthOfYear+1);
        }else{
            mFormat+=(monthOfYear+1);
        }
        if(dayOfMonth<10){
            dFormat = "0"+dayOfMonth;
        }else{
            dFormat = ""+dayOfMonth;
        }
        tvBirth.setText(dFormat + "-" + mFormat + "-" + yFormat);
        dateNew = yFormat + "-" + mFormat + "-" + dFormat;
    }
}
