// Stand-in for the web page that loads the simulation as an applet: no browser here runs applets.
package page;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JFrame;
import users.ntnu.fkh.tigerNmirror_pkg.tigerNmirrorApplet;

/** Run with name=value arguments, the applet's parameters, such as locale=es. */
public class AppletPage {
  public static void main(String[] args) {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    tigerNmirrorApplet applet = new tigerNmirrorApplet();
    applet.setStub(stub(parameters));
    JFrame page = new JFrame("tigerNmirror applet");
    page.add(applet);
    page.setSize(688, 389);
    applet.init();
    applet.start();
    page.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    page.setVisible(true);
  }

  /** The page's part for the applet: its parameters, and the class-path root of the program's classes as code base. */
  public static AppletStub stub(Map<String, String> parameters) {
    URL codeBase = tigerNmirrorApplet.class.getProtectionDomain().getCodeSource().getLocation();
    return new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    };
  }
}
