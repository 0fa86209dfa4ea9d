/*
 * Wires the model to its view and sets up the run. The constructor links the model, simulation and
 * view to each other, sets the frame rate and steps per display, then resets. It adds the intro
 * description page and applies a locale. setViewLocale applies translated texts to named view
 * elements. initMoodle opens a Moodle connection only when the applet supplies every needed
 * parameter.
 */
package users.ntnu.fkh.tigerNmirror_pkg;

class tigerNmirrorSimulation extends org.colos.ejs.library.Simulation {

  private tigerNmirrorView mMainView;

public tigerNmirrorSimulation(tigerNmirror _model, java.lang.String _viewname , java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplay) {

    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Reading a system property can throw, for example inside an applet sandbox, so any failure
    // counts as not running under EJS.
    try { setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));  }
    catch(Exception _exc) { setUnderEjs(false);  }
    setCodebase(_codebase);
    setModel(_model);
    // Setting the model's _simulation and _view here lets the model's getters return them once
    // construction ends.
    _model._simulation = this;
    mMainView =  _model._view = new tigerNmirrorView(this,_viewname,_frame);
    setView(mMainView);
    if(_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"Frame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; the flag only changes which of the two comes
    // first.
    if(_autoplay) {
      setAutoplay(false);
      reset(); }
    else {
      reset();
      setAutoplay(false); }
    addDescriptionPage("Intro Page",652,310,true);
    recreateDescriptionPanel();
    // A "locale" applet parameter wins; otherwise the simulation's current locale item is applied.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); }
    else {
      setLocaleItem(getLocaleItem(),false); }
  }

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
    list.add("Frame");
    return list;
  }

  @Override
  public java.lang.String getMainWindow() {
    return "Frame";
  }

  @Override
  protected void setViewLocale() {
    // Only Frame, Sliderf2, object and Image get translated properties here; the other lookups set
    // nothing. Each second argument is the default used when no translation exists.
    mMainView.getConfigurableElement("Frame").setProperty("title",translateString("View.Frame.title","Frame"))
      .setProperty("size",translateString("View.Frame.size","\"688,389\""));
    mMainView.getConfigurableElement("Panel");
    mMainView.getConfigurableElement("Panel1");
    mMainView.getConfigurableElement("reset");
    mMainView.getConfigurableElement("playpause");
    mMainView.getConfigurableElement("Sliderf2").setProperty("format",translateString("View.Sliderf2.format","1/f=0.000"));
    mMainView.getConfigurableElement("fvalue");
    mMainView.getConfigurableElement("show");
    mMainView.getConfigurableElement("DrawingPanel");
    mMainView.getConfigurableElement("object").setProperty("image",translateString("View.object.image","\"./_data/tiger.gif\""));
    mMainView.getConfigurableElement("Image").setProperty("image",translateString("View.Image.image","\"./_data/tiger.gif\""));
    mMainView.getConfigurableElement("mirror");
    mMainView.getConfigurableElement("hline");
    mMainView.getConfigurableElement("focus");
    mMainView.getConfigurableElement("ray2");
    mMainView.getConfigurableElement("focus2");
    mMainView.getConfigurableElement("Polygon");
    mMainView.getConfigurableElement("Polygon2");
    // The superclass call runs after the element-specific properties are set.
    super.setViewLocale();
  }


  @Override
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    org.colos.ejs.library.LauncherApplet applet = super.initMoodle();
    // Connect to Moodle only when all required applet parameters are present
    if (applet!=null &&
        (applet.getParameter("moodle_upload_file")!=null) &&
        (applet.getParameter("ejsapp_id")!=null) &&
        (applet.getParameter("user_id")!=null) &&
        (applet.getParameter("context_id")!=null) &&
        (applet.getParameter("language")!=null) &&
        (applet.getParameter("username")!=null) ) {
      moodle = new org.colos.ejs.library.MoodleConnection(applet,this);
    }
    // The applet is returned whether or not a Moodle connection was made, and it may be null.
    return applet;
  }

} // end of Class
