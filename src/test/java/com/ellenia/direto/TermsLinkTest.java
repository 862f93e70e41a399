package com.ellenia.direto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.ellenia.direto.activities.StoreActivity;
import com.ellenia.direto.base.DeliveryActivity;
import com.ellenia.direto.fragments.SignUpFragment;
import com.ellenia.direto.fragments.ToolBarWebViewFragment;
import com.ellenia.theReefLoungeBurger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up form's "Termos de uso" link opens the store's terms on the app's web page screen. */
@RunWith(RobolectricTestRunner.class)
public class TermsLinkTest {

  private static ClickableSpan[] links(TextView text) {
    return text.getText() instanceof Spanned ? ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
  }

  @Test
  public void theSignUpTermsLinkOpensTheTerms() throws Exception {
    Backend.start();
    StoreActivity store = StoreTest.openStore(StoreTest.openStoreList(), "The Reef Lounge Burger - Pinheiros");
    SignUpFragment form = SignUpTest.openSignUp(store);
    TextView terms = form.requireView().findViewById(R.id.terms);
    assertTrue("the terms link is not shown", Screen.await(() -> terms.isShown() && links(terms).length > 0));
    links(terms)[0].onClick(terms); // the link, tapped

    DeliveryActivity web = Screen.next(store);
    assertTrue("the terms' title is not shown", Screen.shows(web, "Termos e políticas da loja"));
    assertEquals("https://thereef.example/termos?from=android",
        shadowOf(Screen.fragment(web, ToolBarWebViewFragment.class).getWebView()).getLastLoadedUrl());
  }
}
