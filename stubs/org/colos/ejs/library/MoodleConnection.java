// Stand-in for the EJS runtime's Moodle connection: a plain stand-in, Moodle is a server that cannot be had here.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public class MoodleConnection {
  /** The applet's Moodle parameters; no connection is opened with them. */
  public final Map<String, String> parameters = new LinkedHashMap<>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : new String[] { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" }) {
      parameters.put(name, applet.getParameter(name));
    }
  }
}
