// Stand-in for the EJS runtime: the base of a simulation's model, with the predefined calls that any model has.
package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Model {
  /** Description pages: page name to {title, link}. */
  static final Map<String, String[]> htmlPages = new LinkedHashMap<>();

  /** The applet that runs this model, or null when it runs as a program. */
  protected LauncherApplet _applet;

  public static void _addHtmlPageInfo(String page, String locale, String title, String link) {
    htmlPages.put(page, new String[] { title, link });
  }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  /** Gives every variable its initial value. */
  public abstract void _resetModel();

  /** The initialization step, run after each reset. */
  public abstract void _initializeModel();

  /** One evolution step. */
  public abstract void _evolveModel();

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public boolean _isPlaying() { return getSimulation().isPlaying(); }

  public boolean _isPaused() { return getSimulation().isPaused(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() {
    _initializeModel();
    getSimulation().updateAfterModelAction();
  }

  public boolean _isApplet() { return _applet != null; }

  public LauncherApplet _getApplet() { return _applet; }

  public int _getPreferredStepsPerDisplay() { return 1; }
}
