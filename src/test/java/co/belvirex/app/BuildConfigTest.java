/*
 * Checks, under Robolectric, that each listed module's generated BuildConfig reports the running
 * application's package name as its APPLICATION_ID.
 */
package co.belvirex.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildConfigTest {
  /**
   * Names are used verbatim as package segments, so case matters, as in storeLocator.
   */
  private static final String MODULES = "account address blockspage cart checkout collectionlist dashboard"
      + " loyalty notifications onboarding order productdetails productrecommendations referral smsoptin"
      + " storeLocator subscriptions ugc wishlists";

  @Test
  public void everyModuleNamesTheInstalledApp() throws Exception {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    for (String module : MODULES.split(" ")) {
      // A module without a generated BuildConfig throws ClassNotFoundException here and fails the
      // test.
      Class<?> config = Class.forName("co.belvirex.app." + module + ".BuildConfig");
      // The module name is the assertion message, so a mismatch reports which module differs;
      // get(null) reads the static field.
      assertEquals(module, app, config.getField("APPLICATION_ID").get(null));
    }
  }
}
