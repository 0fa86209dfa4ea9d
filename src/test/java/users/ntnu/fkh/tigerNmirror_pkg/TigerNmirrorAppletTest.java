/*
 * Starts the applet inside a JFrame that is never shown, with parameters read through its stub. It
 * checks that the view's panel and play button end up inside the applet and that the locale
 * parameter sets the simulation's language. It also checks that stopping the applet pauses a
 * playing model, and that a Moodle connection exists only when all six Moodle parameters are
 * given.
 */
package users.ntnu.fkh.tigerNmirror_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;
import page.AppletPage;

/** The applet start, with the page stand-in's stub. */
public class TigerNmirrorAppletTest {

  @After
  public void tearDown() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  private static tigerNmirrorApplet init(Map<String, String> parameters) {
    tigerNmirrorApplet applet = new tigerNmirrorApplet();
    applet.setStub(AppletPage.stub(parameters));
    // The hidden JFrame gives the applet a Frame ancestor, which getParentFrame looks for.
    new JFrame("page").add(applet);
    applet.init();
    return applet;
  }

  @Test
  public void appletHoldsTheViewAndConnectsToMoodleOnlyWithAllSixParameters() {
    Map<String, String> parameters = new HashMap<>();
    parameters.put("locale", "es");
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, "1");
    }
    tigerNmirrorApplet applet = init(parameters);
    tigerNmirrorView view = (tigerNmirrorView) applet._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    assertTrue(SwingUtilities.isDescendingFrom(view.playpause, applet));
    // The main window's content was moved into the applet, so the window itself stays hidden.
    assertFalse(((JFrame) view.Frame).isShowing());
    assertEquals("es", applet._simulation.getLocaleItem().getLocale().getLanguage());
    assertNotNull(applet._simulation.moodle);
    applet._model._play();
    applet.stop();
    assertTrue(applet._model._isPaused());

    parameters.remove("username");
    assertNull(init(parameters)._simulation.moodle);
  }
}
