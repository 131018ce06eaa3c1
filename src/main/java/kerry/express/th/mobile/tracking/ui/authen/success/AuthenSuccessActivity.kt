/*
 * Shows a confirmation screen whose texts depend on the "type" extra, and on a button or back
 * press leaves it for a screen chosen by that type. onCreate reads the extras once, fills the
 * labels, then wires the button to navigateByType; onBackPressed repeats the same routing except
 * for "ResetPassword". Routing stores the outgoing Intent in the activity's own intent property,
 * so type must be copied out of the launching intent before any routing runs. "UpdateInfo" returns
 * RESULT_OK to the caller instead of starting another screen.
 */
package kerry.express.th.mobile.tracking.ui.authen.success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import kerry.express.th.mobile.tracking.databinding.ActivityAuthenSuccessBinding

import kerry.express.th.mobile.tracking.presenter.MainActivity
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.lorvalin.tutorial.TutorialActivity
import kerry.express.th.mobile.tracking.ui.settings.changepwdorpincode.ChangePwdOrPincodeActivity

class AuthenSuccessActivity : BaseActivity<ActivityAuthenSuccessBinding>(ActivityAuthenSuccessBinding::inflate) {

    /**
     * Null when the launching intent has no "type" extra; then no texts are changed, and neither
     * the button nor back press does anything.
     */
    private var type: String? = null
    /**
     * getBoolean defaults to false, but the ?. chain leaves this null when the intent has no
     * extras at all; only true changes the Register layout.
     */
    private var joinRabbit: Boolean? = false

    private fun readIntentExtras() {
        type = intent?.extras?.getString("type")
        joinRabbit = intent?.extras?.getBoolean("isJoinRabbit", false)
    }

    /**
     * The clicked view is ignored; every click goes through navigateByType.
     */
    private fun onButtonClick(view: View) {
        navigateByType()
    }

    /**
     * Example: type "ChangePincode" builds a ChangePwdOrPincodeActivity intent with
     * FLAG_ACTIVITY_CLEAR_TOP, skips the UpdateInfo branch, starts that screen and finishes this
     * one. Any type other than the four names returns at the else branch.
     */
    private fun navigateByType() {
        when (type) {
            "Register" -> {
                // Assigning intent replaces the activity's stored intent; the extras read earlier
                // are already copied into type and joinRabbit.
                intent = Intent(this, TutorialActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("isAcceptTerms", true)
                intent.putExtra("fromPage", "Register")
            }
            "ResetPassword" -> {
                intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            "ChangePincode" -> {
                intent = Intent(this, ChangePwdOrPincodeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> {
                // only "UpdateInfo" is handled below; any other type does nothing
                if (type != "UpdateInfo") return
            }
        }

        // Only "UpdateInfo" gets here through the else branch; the result intent carries no
        // extras, so the caller gets just RESULT_OK.
        if (type == "UpdateInfo") {
            intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setResult(Activity.RESULT_OK, intent)
            finish()
            // Applied after finish, with the same transition pair that BaseActivity uses when it
            // closes a screen.
            overridePendingTransition(2130772064, 2130772058)
        } else {
            startActivity(intent)
            finish()
        }
    }

    /**
     * Replaces BaseActivity's back handling without calling it, so for an unknown or null type a
     * back press does nothing and the screen stays open.
     */
    override fun onBackPressed() {
        when (type) {
            "Register" -> {
                intent = Intent(this, TutorialActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("isAcceptTerms", true)
                intent.putExtra("fromPage", "Register")
            }
            "ResetPassword" -> {
                intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // opens the main screen without finishing this one
                startActivity(intent)
                return
            }
            "ChangePincode" -> {
                intent = Intent(this, ChangePwdOrPincodeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> {
                // only "UpdateInfo" is handled below; any other type does nothing
                if (type != "UpdateInfo") return
            }
        }

        if (type == "UpdateInfo") {
            intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(2130772064, 2130772058)
        } else {
            startActivity(intent)
            finish()
        }
    }

    /**
     * super.onCreate inflates the binding in BaseActivity, so binding can only be used after it;
     * the extras are read next because every branch below depends on type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()

        when (type) {
            "Register" -> {
                // Only an explicit true swaps the image and sets label2; false or null keeps them
                // as laid out and uses a different label1 text.
                if (joinRabbit == true) {
                    binding.image.setImageResource(2131233132)
                    binding.label1.text = getString(2132020526)
                    binding.label2.text = getString(2132020527)
                } else {
                    binding.label1.text = getString(2132021012)
                }
                binding.label3.text = getString(2132021011)
                binding.button.text = getString(2132020356)
            }
            "ResetPassword" -> {
                binding.label1.text = getString(2132020271)
                binding.label3.text = getString(2132020272)
                binding.button.text = getString(2132020356)
            }
            "ChangePincode" -> {
                binding.label1.text = getString(2132021297)
                binding.label3.text = getString(2132020272)
                binding.button.text = getString(2132020356)
            }
            "UpdateInfo" -> {
                binding.label1.text = getString(2132020072)
                binding.label3.text = getString(2132020153)
                binding.button.text = getString(2132020356)
            }
        }

        binding.button.setOnClickListener { onButtonClick(it) }
    }

}
