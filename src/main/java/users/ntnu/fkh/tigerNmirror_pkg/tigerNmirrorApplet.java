/*
 * Starts the tigerNmirror simulation as an applet. The static block turns off the translator and
 * export tools when the class loads, before init runs. init registers where resources are looked
 * up and the intro page, then builds the model, either tied to the parent frame or with no view
 * name or frame. It then keeps the model's simulation and view. Reset, initialize and stop are all
 * passed on to the model.
 */
package users.ntnu.fkh.tigerNmirror_pkg;

public class tigerNmirrorApplet extends org.colos.ejs.library.LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool=false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool=false;
  }

  // ------------------------
  // Init
  // ------------------------
  @Override
  public void init() {
    super.init();
    // Resources are searched under the applet path, under the code base and as a relative path, so
    // files like the images can be found in each setting.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    tigerNmirror._addHtmlPageInfo("Intro Page","_default_","Intro Page","./tigerNmirror_Intro_1.html");
    // With a parent frame the model gets the "Frame" view name; without one, both are null.
    if(getParentFrame()!=null) {
      _model = new tigerNmirror("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new tigerNmirror(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // This must come after _simulation is assigned above, because it is called on that object.
    _simulation.initMoodle();
  }

  // ------------------------
  // Reset
  // ------------------------
  @Override
  public void _reset() { _model._reset(); }

  // ------------------------
  // Initialize
  // ------------------------
  @Override
  public void _initialize() { _model._initialize(); }

  // ------------------------
  // Stop
  // ------------------------
  @Override
  public void stop() { _model.getSimulation().onExit(); }

}
