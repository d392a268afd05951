package com.dorbetia.sawa.salon;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.salon.model.SalonOwnerDashboardResp;
import com.dorbetia.sawa.salon.ui.SalonMasterVisualActivity;
import com.dorbetia.sawa.salon.ui.SalonSignUpActivity;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D7: a room owner signs up for a salon and sees it on the salon owner's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class SalonJobTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void signIn() throws Exception {
        TestSession.signIn();
    }

    @Test
    public void roomOwnerCreatesASalonAndSeesItsDashboard() throws Exception {
        SalonSignUpActivity signUp = Robolectric.buildActivity(SalonSignUpActivity.class).setup().get();
        TestSession.waitFor(() -> signUp.getViewModel().getOwnerConditionLiveData().getValue() != null);
        assertTrue("no room yet: sign-up stays closed", !signUp.getBinding().btSignUp.isEnabled());

        assertTrue(ApiManager.get().createRoom(AccountManager.get().getSessionKey(), "Evening talk", 1).execute().body().isSucceed());
        signUp.getViewModel().reqOwnerCondition();
        TestSession.waitFor(() -> signUp.getBinding().btSignUp.isEnabled());
        signUp.getBinding().btSignUp.performClick();
        TestSession.idle();
        DialogFragment name = (DialogFragment) signUp.getSupportFragmentManager().findFragmentByTag("CommonEditDialog");
        ((EditText) name.getDialog().findViewById(R.id.et_text)).setText("Night owls");
        name.getDialog().findViewById(R.id.bt_save).performClick();
        TestSession.waitFor(signUp::isFinishing);

        SalonMasterVisualActivity dashboard = Robolectric.buildActivity(SalonMasterVisualActivity.class).setup().get();
        TestSession.waitFor(() -> {
            SalonOwnerDashboardResp data = dashboard.getModel().getVisualDataLV().getValue();
            return data != null && data.getSalonName().equals("Night owls");
        });
    }
}
