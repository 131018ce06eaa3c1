/*
 * Entry screen that offers register, login, skip and a language toggle. On creation it reads the
 * stored language, shows it on the toggle and applies it to the activity. Taps open the register,
 * login, tutorial or main screen, each time finishing this screen with a fade. A tutorial flag in
 * shared preferences sends skip to the tutorial only while it is set. The toggle swaps the visible
 * labels between Thai and English strings and saves the choice.
 */
package kerry.express.th.mobile.tracking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.localizationactivity.LocalizationActivity;

import kerry.express.th.mobile.tracking.R;
import kerry.express.th.mobile.tracking.manager.SharedPreferenceManager;

import mehdi.sakout.fancybuttons.FancyButton;

public class FirstActivity extends LocalizationActivity implements View.OnClickListener {
    private FancyButton btnRegister, btnLogin, btnSkip, btnLang;
    private TextView txtMember;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        initInstances();
    }


    private void initInstances() {
        //button
        btnRegister = (FancyButton) findViewById(R.id.btnRegister);
        btnLogin = (FancyButton) findViewById(R.id.btnLogin);
        btnLang = (FancyButton) findViewById(R.id.btnLang);
        //text view
        txtMember = (TextView) findViewById(R.id.txtMember);
        btnSkip = (FancyButton) findViewById(R.id.btnSkip);
        // Any stored value other than "en" is treated as Thai.
        if (SharedPreferenceManager.getInstance().getLang().equals("en")) {
            btnLang.setText("EN");
            setLanguage("en");
        } else {
            btnLang.setText("TH");
            setLanguage("th");
        }

        btnSkip.setOnClickListener(this);
        //Handler onClick
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        btnLang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //onClick button
        switch (v.getId()) {
            case R.id.btnRegister:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                // Finishing after startActivity drops this screen from the back stack, so back
                // does not return here. The transition override must follow startActivity/finish
                // to take effect.
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

                break;
            case R.id.btnLogin:
                Intent intent1 = new Intent(this, LoginActivity.class);
                startActivity(intent1);
                finish();
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

                break;

            case R.id.btnSkip:
                // The flag is cleared before the tutorial opens, so the next skip goes straight to
                // the main screen.
                if(SharedPreferenceManager.getInstance().getStatusTutorial()){
                    SharedPreferenceManager.getInstance().setStatusTutorial(false);
                    Intent go_Main = new Intent(FirstActivity.this,TutorialActivity.class);
                    startActivity(go_Main);
                    finish();
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }else {
                    // Skipping without an account records the user as not logged in before opening
                    // the main screen.
                    SharedPreferenceManager.getInstance().setStatusLogin(false);
                    Intent go_Main = new Intent(FirstActivity.this,MainActivity.class);
                    startActivity(go_Main);
                    finish();
                    overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
                }

                break;
            case R.id.btnLang:
                // The toggle's own label is the state: showing "EN" means switch to Thai. Only
                // this screen's labels and the saved preference change here; setLanguage is
                // applied from the preference on the next onCreate.
                if (btnLang.getText().toString().equals("EN")) {

                    btnLang.setText("TH");
                    btnRegister.setText(getString(R.string.lang_register_th));
                    btnLogin.setText(getString(R.string.lang_login_th));
                    btnSkip.setText(getString(R.string.lang_skip_th));
                    txtMember.setText(getString(R.string.lang_question_th));
                    SharedPreferenceManager.getInstance().setLang("th");

                } else if (btnLang.getText().toString().equals("TH")) {

                    btnLang.setText("EN");
                    btnRegister.setText(getString(R.string.lang_register_en));
                    btnLogin.setText(getString(R.string.lang_login_en));
                    btnSkip.setText(getString(R.string.lang_skip_en));
                    txtMember.setText(getString(R.string.lang_question_en));
                    SharedPreferenceManager.getInstance().setLang("en");

                }
                break;
        }
    }



}
