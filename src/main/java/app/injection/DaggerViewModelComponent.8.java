package app.injection;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.I_2;
import features.booking_creation.presentation.recipient.creation_info.BookingCreationRecipientInfoFragment;
import features.booking_creation.presentation.sender.BookingCreationSenderInfoFragment;
import features.booking_creation.presentation.ship.batch_ship.BatchShipFragment;
import features.booking_creation.presentation.ship.billing.add.BillingInfoAddFragment;
import features.booking_creation.presentation.ship.success.GarsaLinSuccessFragment;
import features.create_shipment.presentation.create_shipment.CreateMultiShipmentFragment;
import features.kerry.club.presentation.compose.kex_club.KexClubFragment;
import features.kerry.club.presentation.compose.kex_club.rewards.KexClubRewardsFragment;
import features.kerry.club.presentation.compose.point.expired.KexPointExpiredFragment;
import features.kerry.club.presentation.compose.privilege.KexPrivilegeFragment;
import features.zalberio.dialog.exitDialog.HandShakeExitDialog;
import features.zalberio.presentation.transfer.HandShakeTransferFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding.OnBoardingFragment;
import kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information.NewUpdateInformationFragment;
import presentation.shipment_main.dialog.DialogConfirmShipment;

/**
 * Holds the scoped component builders and implementations; each scope keeps references to all of
 * its parent components so that later children can be built from them.
 */
public final class DaggerViewModelComponent {

  // Fragments without injected members get empty injectors.
  private static final class FragmentComponentImpl extends FragmentComponent {
    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private final ActivityComponentImpl activityComponent;

    private final Fragment fragment;

    private FragmentComponentImpl(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent,
        ActivityComponentImpl activityComponent, Fragment fragment) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
    }

    @Override
    public void injectKexClubFragment(KexClubFragment fragment) {}

    @Override
    public void injectBatchShipFragment(BatchShipFragment fragment) {}

    @Override
    public void injectTermAndConditionFragment(features.term_and_condition.presentation.term_and_condtion.TermAndConditionFragment fragment) {}

    @Override
    public void injectKexClubRewardsFragment(KexClubRewardsFragment fragment) {}

    @Override
    public void injectDialogConfirmShipment(DialogConfirmShipment dialog) {}

    @Override
    public void injectKexPrivilegeFragment(KexPrivilegeFragment fragment) {}

    @Override
    public void injectBookingCreationRecipientInfoFragment(BookingCreationRecipientInfoFragment fragment) {}

    @Override
    public void injectHandShakeExitDialog(HandShakeExitDialog dialog) {}

    @Override
    public void injectNewUpdateInformationFragment(NewUpdateInformationFragment fragment) {}

    @Override
    public void injectBillingInfoAddFragment(BillingInfoAddFragment fragment) {}

    @Override
    public void injectBookingCreationSenderInfoFragment(BookingCreationSenderInfoFragment fragment) {}

    @Override
    public void injectHandShakeTransferFragment(HandShakeTransferFragment fragment) {}

    @Override
    public void injectGarsaLinSuccessFragment(GarsaLinSuccessFragment fragment) {}

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment fragment) {}

    /**
     * Only this member forwards to a real injector; all other fragment and dialog injectors in
     * this component have empty bodies and set no fields.
     */
    @Override
    public void injectCreateMultiShipment(CreateMultiShipmentFragment fragment) {
      injectCreateMultiShipmentFragment(fragment);
    }

    @Override
    public void injectKexPointExpiredFragment(KexPointExpiredFragment fragment) {}
  }

  /**
   * Collects the I_2 and Kd.c_2 instances for one view model scope and hands them, together with
   * the application and retained components it was given, to a new ViewModelComponentImpl. Each
   * call to a builds a separate component.
   */
  private static final class ViewModelComponentBuilder implements Od.d_2 {
    private I_2 dependencies;

    private Kd.c_2 serviceComponent2;

    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private ViewModelComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
    }

    @Override
    public ViewModelComponent a() {
      // Both inputs must have been supplied through b and c before building; the check fails the
      // build instead of creating a component holding a null dependency.
      Ud.c_2.a(dependencies, I_2.class);
      Ud.c_2.a(serviceComponent2, Kd.c_2.class);
      return new ViewModelComponentImpl(applicationComponent, serviceComponent, dependencies, serviceComponent2);
    }

    @Override
    public ViewModelComponentBuilder b(I_2 dependencies) {
      // Setters pass their argument through Ud.c_2.b before storing it, so every builder field is
      // either unset or holds the checked value.
      this.dependencies = Ud.c_2.b(dependencies);
      return this;
    }

    @Override
    public ViewModelComponentBuilder c(Kd.c_2 serviceComponent2) {
      this.serviceComponent2 = Ud.c_2.b(serviceComponent2);
      return this;
    }
  }

  /**
   * Builder for the fragment scope; it inherits the application, retained and activity components
   * from its creator and only needs the fragment itself.
   */
  private static final class FragmentComponentBuilder implements Od.c_2 {
    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private final ActivityComponentImpl activityComponent;

    private Fragment fragment;

    private FragmentComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent,
        ActivityComponentImpl activityComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponent a() {
      // A fragment component is always built for one specific fragment, so the build step insists
      // that b was called first.
      Ud.c_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(applicationComponent, serviceComponent, activityComponent, fragment);
    }

    @Override
    public FragmentComponentBuilder b(Fragment fragment) {
      this.fragment = Ud.c_2.b(fragment);
      return this;
    }
  }

  /**
   * Builder for the activity scope; the activity is the single required input, and the two parent
   * components are fixed at construction.
   */
  private static final class ActivityComponentBuilder implements Od.a_2 {
    private Activity activity;

    private final AppComponent applicationComponent;

    private final ActivityRetainedComponentImpl serviceComponent;

    private ActivityComponentBuilder(AppComponent applicationComponent, ActivityRetainedComponentImpl serviceComponent) {
      this.applicationComponent = applicationComponent;
      this.serviceComponent = serviceComponent;
    }

    @Override
    public ActivityComponentBuilder b(Activity activity) {
      this.activity = Ud.c_2.b(activity);
      return this;
    }

    @Override
    public ActivityComponent a() {
      Ud.c_2.a(activity, Activity.class);
      return new ActivityComponentImpl(applicationComponent, serviceComponent, activity);
    }
  }

  /**
   * Builder for the retained scope, which sits directly under the application component and
   * requires a saved-state holder.
   */
  private static final class ActivityRetainedComponentBuilder implements Od.b_2 {
    private Qd.g_2 savedStateHandleHolder;

    private final AppComponent applicationComponent;

    private ActivityRetainedComponentBuilder(AppComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ServiceComponent a() {
      // The retained component cannot be created without the saved-state holder; calling a before
      // b stops here.
      Ud.c_2.a(savedStateHandleHolder, Qd.g_2.class);
      return new ActivityRetainedComponentImpl(applicationComponent, savedStateHandleHolder);
    }

    @Override
    public ActivityRetainedComponentBuilder b(Qd.g_2 savedStateHandleHolder) {
      this.savedStateHandleHolder = Ud.c_2.b(savedStateHandleHolder);
      return this;
    }
  }
}
