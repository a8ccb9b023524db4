package com.zenlavex.magnetotaku.ui.userCenter;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.TestServer;
import com.zenlavex.magnetotaku.Accounts;
import com.zenlavex.magnetotaku.AppTestRunner;
import com.zenlavex.magnetotaku.R;
import com.zenlavex.magnetotaku.Ui;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * Job 48: the agreement screen shows the server's agreement text.
 */
@RunWith(AppTestRunner.class)
public class AgreementActivityTest {

    @Before
    public void newInstall() throws Exception {
        Accounts.newInstall();
    }

    @Test
    public void showsTheAgreement() {
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        TextView text = agreement.findViewById(R.id.agreement_tv);
        String expected = TestServer.state().dataObject("agreements").get("mob_agreement").getAsString();
        Ui.waitFor(() -> expected.equals(text.getText().toString()));
        assertEquals(expected, text.getText().toString());
    }
}
