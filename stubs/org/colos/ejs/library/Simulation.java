// Stand-in for the EJS runtime: runs a model and keeps its view in step.
package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  /** The description windows, by page name, made by recreateDescriptionPanel(). */
  public final Map<String, JFrame> descriptionWindows = new LinkedHashMap<>();

  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, this::step);
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  private final Map<String, int[]> descriptionPages = new LinkedHashMap<>();

  public abstract java.util.List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Kept for the runtime's editor, which is not part of this stand-in. */
  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** The run always starts paused: the callers set false only. */
  public void setAutoplay(boolean autoplay) { }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void step(ActionEvent event) {
    for (int i = 0; i < stepsPerDisplay; i++) model._evolveModel();
    view.update();
  }

  /** Pauses, resets and initializes the model, then resets and updates the view, which shows the windows that waited. */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
  }

  public void updateAfterModelAction() { view.update(); }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public void onExit() { pause(); }

  /** The text for key from the properties bundle named after the model class in the current locale, else the default. */
  public String translateString(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(model.getClass().getName(), localeItem.getLocale(),
          ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    } catch (MissingResourceException exc) {
      return defaultValue;
    }
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Keeps the item, then shows the view in it; nothing is stored for later runs. */
  public void setLocaleItem(LocaleItem item, boolean remember) {
    localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height, boolean html) {
    descriptionPages.put(name, new int[] { width, height });
  }

  /** Makes a hidden window of its size for each description page, showing the HTML page registered for it. */
  public void recreateDescriptionPanel() {
    descriptionWindows.clear();
    for (Map.Entry<String, int[]> page : descriptionPages.entrySet()) {
      String[] info = Model.htmlPages.get(page.getKey());
      JEditorPane pane = new JEditorPane();
      pane.setEditable(false);
      pane.setContentType("text/html");
      try (java.io.InputStream in = ResourceLoader.getResource(info[1]).openStream()) {
        pane.setText(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
      } catch (Exception exc) {
        pane.setText(info[1] + " not found");
      }
      JFrame window = new JFrame(info[0]);
      window.add(new JScrollPane(pane));
      window.setSize(page.getValue()[0], page.getValue()[1]);
      descriptionWindows.put(page.getKey(), window);
    }
  }
}
