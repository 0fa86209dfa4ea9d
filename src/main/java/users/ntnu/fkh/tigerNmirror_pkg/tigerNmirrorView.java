/*
 * Connects the tigerNmirror model to an EJS control window. On construction it links itself into
 * the model, builds a frame with a strip of buttons and a slider over a 2D drawing panel, and
 * registers one listener per model variable. Data moves both ways by variable name. read(String)
 * copies a value the user changed in an element into the matching model field. propagateValues
 * copies model fields back into the elements, skipping any variable whose flag blockVariable has
 * cleared; read or reset sets that flag again. Element actions call model methods through the
 * "_model" target, then run updateAfterModelAction().
 */
package users.ntnu.fkh.tigerNmirror_pkg;

import java.awt.Frame;

/**
 * The view is both the EJS control that owns the elements and the View the simulation drives. Its
 * public element fields are filled only inside createControl.
 */
class tigerNmirrorView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
    /**
     * Kept for translateString lookups and for the isPlaying/isPaused state that propagateValues
     * sends to the elements.
     */
    private tigerNmirrorSimulation _simulation = null;
    /**
     * The model whose public fields read(String) writes and propagateValues reads directly, by
     * name.
     */
    private tigerNmirror _model = null;

    /**
     * The order of steps matters. The model is linked and reset before the first update. The Swing
     * elements are built before the second update. The listeners are added last, after simulation
     * updates are switched back on.
     */
    public tigerNmirrorView(tigerNmirrorSimulation _simulation,String _name,Frame _frame)
    {
        super(_simulation,_name,_frame);
        this._simulation = _simulation;
        // The cast requires the simulation's model to be a tigerNmirror; any other model type
        // fails here with a ClassCastException.
        this._model = ((tigerNmirror)_simulation.getModel());
        // Gives the model a back-reference to this view, set before the model is reset.
        this._model._view = this;
        // These two target names let property strings such as "_model._method_for_reset_action()"
        // reach the simulation and model objects.
        this.addTarget("_simulation", _simulation);
        this.addTarget("_model", _model);
        // Resetting here means the first update and the created elements start from the model's
        // initial values.
        this._model._resetModel();
        this.initialize();
        // Simulation updating stays off while elements are being built and filled; it is turned on
        // again at the end of the constructor.
        this.setUpdateSimulation(false);
        // The codebase comes from the jnlp.codebase system property. Any exception is swallowed,
        // so a missing or malformed value simply leaves the user codebase unset.
        try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))) ; }
        catch(Exception _exc) { ; }
        // This first update runs before any Swing element exists.
        this.update();
        // Swing components are built on the event dispatch thread. From any other thread,
        // invokeAndWait blocks until createControl has finished, so the elements exist before the
        // menu entries and the second update.
        if (javax.swing.SwingUtilities.isEventDispatchThread()) this.createControl();
        else
        {
           // Both exceptions are only printed, and construction continues afterwards.
           try { javax.swing.SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl(); } }); }
           catch(java.lang.reflect.InvocationTargetException _exc) { _exc.printStackTrace(); }
           catch(java.lang.InterruptedException _exc) { _exc.printStackTrace(); }
        }
        // Runs after createControl, so the elements it refers to already exist.
        addElementsMenuEntries();
        // With the elements now created, this update fills them from the model before simulation
        // updates are turned on.
        this.update();
        this.setUpdateSimulation(true);
    // Add the listeners for the modifiable variables
    this.addListener("range");
    // These are the same 52 names, in the same order, as the branches of read(String),
    // propagateValues and blockVariable and the flag fields. A new model variable needs an entry
    // in each place to be read, sent back and blockable.
    this.addListener("xmin");
    this.addListener("xmax");
    this.addListener("ymin");
    this.addListener("ymax");
    this.addListener("t");
    this.addListener("dt");
    this.addListener("size");
    this.addListener("size2");
    this.addListener("label");
    this.addListener("zero");
    this.addListener("sign");
    this.addListener("w");
    this.addListener("w2");
    this.addListener("h");
    this.addListener("x");
    this.addListener("y");
    this.addListener("vx");
    this.addListener("xi");
    this.addListener("yi");
    this.addListener("wi");
    this.addListener("hi");
    this.addListener("p1");
    this.addListener("p2");
    this.addListener("q1");
    this.addListener("q2");
    this.addListener("q");
    this.addListener("vsign");
    this.addListener("n");
    this.addListener("n2");
    this.addListener("XP");
    this.addListener("YP");
    this.addListener("type");
    this.addListener("f");
    this.addListener("twof");
    this.addListener("f2min");
    this.addListener("f2max");
    this.addListener("f2");
    this.addListener("vhline");
    this.addListener("fmsg");
    this.addListener("viewt");
    this.addListener("np");
    this.addListener("X");
    this.addListener("Y");
    this.addListener("X2");
    this.addListener("Y2");
    this.addListener("showimage");
    this.addListener("l_play");
    this.addListener("l_pause");
    this.addListener("l_reset");
    this.addListener("l_init");
    this.addListener("l_show");
    this.addListener("l_msg");
    }
    
    /**
     * Puts every element's constant properties back to the values createControl gave them, makes
     * every variable eligible for propagation again, and only then calls the superclass reset.
     */
    public void reset()
    { 
    // The title is looked up under the key "View.Frame.title", falling back to "Frame", the same
    // lookup createControl uses.
    getElement("Frame").setProperty("title", _simulation.translateString("View.Frame.title", "Frame")).setProperty("visible", "true");
    // Panel, Panel1 and reset, and later show, have no constant properties to restore here, so
    // they are only looked up.
    getElement("Panel");
    getElement("Panel1");
    getElement("reset");
    // The play/pause button is always re-enabled, unlike the reset button, whose enabled state
    // follows _isPaused.
    getElement("playpause").setProperty("enabled", "true");
    // The slider bounds of -2.5 to 1.5 and its translated "1/f=0.000" format must match
    // createControl, or a reset would change the slider's range.
    getElement("Sliderf2").setProperty("minimum", "-2.5").setProperty("maximum", "1.5").setProperty("format", _simulation.translateString("View.Sliderf2.format", "1/f=0.000"));
    // The text field stays read-only; it only shows the fmsg variable.
    getElement("fvalue").setProperty("editable", "false");
    getElement("show");
    // Autoscaling stays off so the visible area is fixed by xmin, xmax, ymin and ymax, with equal
    // scales on both axes.
    getElement("DrawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true");
    // The image path goes through translateString, so a translation entry for "View.object.image"
    // replaces the default file. Object stays draggable.
    getElement("object").setProperty("enabled", "true").setProperty("image", _simulation.translateString("View.object.image", "\"./_data/tiger.gif\"")).setProperty("elementposition", "CENTERED");
    // The second image uses the same default file but is not enabled, so the user cannot drag it.
    getElement("Image").setProperty("enabled", "false").setProperty("image", _simulation.translateString("View.Image.image", "\"./_data/tiger.gif\"")).setProperty("elementposition", "CENTERED");
    getElement("mirror").setProperty("color", "200,220,208");
    // hline and ray2 are drawn as plain segments with both interaction points disabled.
    getElement("hline").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT");
    getElement("focus").setProperty("enabled", "true").setProperty("color", "red");
    getElement("ray2").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "gray");
    getElement("focus2").setProperty("enabled", "true").setProperty("color", "red");
    // Polygon is enabled for dragging through both its primary and secondary interactions; its
    // colour is blue with alpha 64, so it is translucent.
    getElement("Polygon").setProperty("enabled", "true").setProperty("enabledSecondary", "true").setProperty("color", "0,0,255,64");
    // Polygon2 shares the colour but has every interaction switched off, so it can only be moved
    // by changing X2 and Y2 in the model.
    getElement("Polygon2").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("color", "0,0,255,64");
      // Reset initially the variables that can be changed
      __range_canBeChanged__ = true;
      // Clearing every block here undoes any earlier blockVariable call, so the next
      // propagateValues sends all variables again.
      __xmin_canBeChanged__ = true;
      __xmax_canBeChanged__ = true;
      __ymin_canBeChanged__ = true;
      __ymax_canBeChanged__ = true;
      __t_canBeChanged__ = true;
      __dt_canBeChanged__ = true;
      __size_canBeChanged__ = true;
      __size2_canBeChanged__ = true;
      __label_canBeChanged__ = true;
      __zero_canBeChanged__ = true;
      __sign_canBeChanged__ = true;
      __w_canBeChanged__ = true;
      __w2_canBeChanged__ = true;
      __h_canBeChanged__ = true;
      __x_canBeChanged__ = true;
      __y_canBeChanged__ = true;
      __vx_canBeChanged__ = true;
      __xi_canBeChanged__ = true;
      __yi_canBeChanged__ = true;
      __wi_canBeChanged__ = true;
      __hi_canBeChanged__ = true;
      __p1_canBeChanged__ = true;
      __p2_canBeChanged__ = true;
      __q1_canBeChanged__ = true;
      __q2_canBeChanged__ = true;
      __q_canBeChanged__ = true;
      __vsign_canBeChanged__ = true;
      __n_canBeChanged__ = true;
      __n2_canBeChanged__ = true;
      __XP_canBeChanged__ = true;
      __YP_canBeChanged__ = true;
      __type_canBeChanged__ = true;
      __f_canBeChanged__ = true;
      __twof_canBeChanged__ = true;
      __f2min_canBeChanged__ = true;
      __f2max_canBeChanged__ = true;
      __f2_canBeChanged__ = true;
      __vhline_canBeChanged__ = true;
      __fmsg_canBeChanged__ = true;
      __viewt_canBeChanged__ = true;
      __np_canBeChanged__ = true;
      __X_canBeChanged__ = true;
      __Y_canBeChanged__ = true;
      __X2_canBeChanged__ = true;
      __Y2_canBeChanged__ = true;
      __showimage_canBeChanged__ = true;
      __l_play_canBeChanged__ = true;
      __l_pause_canBeChanged__ = true;
      __l_reset_canBeChanged__ = true;
      __l_init_canBeChanged__ = true;
      __l_show_canBeChanged__ = true;
      __l_msg_canBeChanged__ = true;
    // The superclass reset runs after the element properties and flags are restored.
    super.reset();
    }
    
    /**
     * The no-argument form does nothing; values come in one variable at a time through
     * read(String).
     */
    public void read() { }
    
    /**
     * Copies the control's current value for the variable named _n into the model field of the
     * same name. The branches are separate ifs, but each name matches at most one. An unknown or
     * null name changes nothing, because the literal's equals returns false for null.
     */
    public void read(String _n)
    {
    // Read the variables and set variables if necessary
      if ("range".equals(_n))
      {
        // Doubles, booleans, ints and strings are each fetched with the getter matching the model
        // field's type.
        _model.range = getDouble("range");
        // After the user has written this variable, its flag is set again, so propagateValues
        // resumes sending the model's value back.
        __range_canBeChanged__ = true;
      }
      if ("xmin".equals(_n))
      {
        _model.xmin = getDouble("xmin");
        __xmin_canBeChanged__ = true;
      }
      if ("xmax".equals(_n))
      {
        _model.xmax = getDouble("xmax");
        __xmax_canBeChanged__ = true;
      }
      if ("ymin".equals(_n))
      {
        _model.ymin = getDouble("ymin");
        __ymin_canBeChanged__ = true;
      }
      if ("ymax".equals(_n))
      {
        _model.ymax = getDouble("ymax");
        __ymax_canBeChanged__ = true;
      }
      if ("t".equals(_n))
      {
        _model.t = getDouble("t");
        __t_canBeChanged__ = true;
      }
      if ("dt".equals(_n))
      {
        _model.dt = getDouble("dt");
        __dt_canBeChanged__ = true;
      }
      if ("size".equals(_n))
      {
        _model.size = getDouble("size");
        __size_canBeChanged__ = true;
      }
      if ("size2".equals(_n))
      {
        _model.size2 = getDouble("size2");
        __size2_canBeChanged__ = true;
      }
      if ("label".equals(_n))
      {
        _model.label = getString("label");
        __label_canBeChanged__ = true;
      }
      if ("zero".equals(_n))
      {
        _model.zero = getDouble("zero");
        __zero_canBeChanged__ = true;
      }
      if ("sign".equals(_n))
      {
        // sign is a boolean in the model, so getBoolean is used here instead of getDouble.
        _model.sign = getBoolean("sign");
        __sign_canBeChanged__ = true;
      }
      if ("w".equals(_n))
      {
        _model.w = getDouble("w");
        __w_canBeChanged__ = true;
      }
      if ("w2".equals(_n))
      {
        _model.w2 = getDouble("w2");
        __w2_canBeChanged__ = true;
      }
      if ("h".equals(_n))
      {
        _model.h = getDouble("h");
        __h_canBeChanged__ = true;
      }
      if ("x".equals(_n))
      {
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;
      }
      if ("y".equals(_n))
      {
        _model.y = getDouble("y");
        __y_canBeChanged__ = true;
      }
      if ("vx".equals(_n))
      {
        _model.vx = getDouble("vx");
        __vx_canBeChanged__ = true;
      }
      if ("xi".equals(_n))
      {
        _model.xi = getDouble("xi");
        __xi_canBeChanged__ = true;
      }
      if ("yi".equals(_n))
      {
        _model.yi = getDouble("yi");
        __yi_canBeChanged__ = true;
      }
      if ("wi".equals(_n))
      {
        _model.wi = getDouble("wi");
        __wi_canBeChanged__ = true;
      }
      if ("hi".equals(_n))
      {
        _model.hi = getDouble("hi");
        __hi_canBeChanged__ = true;
      }
      if ("p1".equals(_n))
      {
        _model.p1 = getDouble("p1");
        __p1_canBeChanged__ = true;
      }
      if ("p2".equals(_n))
      {
        _model.p2 = getDouble("p2");
        __p2_canBeChanged__ = true;
      }
      if ("q1".equals(_n))
      {
        _model.q1 = getDouble("q1");
        __q1_canBeChanged__ = true;
      }
      if ("q2".equals(_n))
      {
        _model.q2 = getDouble("q2");
        __q2_canBeChanged__ = true;
      }
      if ("q".equals(_n))
      {
        _model.q = getDouble("q");
        __q_canBeChanged__ = true;
      }
      if ("vsign".equals(_n))
      {
        _model.vsign = getDouble("vsign");
        __vsign_canBeChanged__ = true;
      }
      if ("n".equals(_n))
      {
        // n, n2 and np are the only int variables; they go through getInt.
        _model.n = getInt("n");
        __n_canBeChanged__ = true;
      }
      if ("n2".equals(_n))
      {
        _model.n2 = getInt("n2");
        __n2_canBeChanged__ = true;
      }
      if ("XP".equals(_n))
      {
        // Array variables are copied element by element into the model's existing array rather
        // than replacing it.
        double[] _dval_ = (double[]) getValue("XP").getObject();
        int _nd_ = _dval_.length;
        // The copy length is the smaller of the two lengths. With 5 incoming values and a model
        // array of 3, only indices 0 to 2 are written. With 2 incoming values and a model array of
        // 3, index 2 keeps its old value. An empty incoming array copies nothing.
        if (_nd_>_model.XP.length) _nd_=_model.XP.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.XP[_i_] = _dval_[_i_];
        __XP_canBeChanged__ = true;
      }
      if ("YP".equals(_n))
      {
        double[] _dval_ = (double[]) getValue("YP").getObject();
        int _nd_ = _dval_.length;
        if (_nd_>_model.YP.length) _nd_=_model.YP.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.YP[_i_] = _dval_[_i_];
        __YP_canBeChanged__ = true;
      }
      if ("type".equals(_n))
      {
        // type is held as a double, not an int.
        _model.type = getDouble("type");
        __type_canBeChanged__ = true;
      }
      if ("f".equals(_n))
      {
        _model.f = getDouble("f");
        __f_canBeChanged__ = true;
      }
      if ("twof".equals(_n))
      {
        _model.twof = getDouble("twof");
        __twof_canBeChanged__ = true;
      }
      if ("f2min".equals(_n))
      {
        _model.f2min = getDouble("f2min");
        __f2min_canBeChanged__ = true;
      }
      if ("f2max".equals(_n))
      {
        _model.f2max = getDouble("f2max");
        __f2max_canBeChanged__ = true;
      }
      if ("f2".equals(_n))
      {
        _model.f2 = getDouble("f2");
        __f2_canBeChanged__ = true;
      }
      if ("vhline".equals(_n))
      {
        _model.vhline = getBoolean("vhline");
        __vhline_canBeChanged__ = true;
      }
      if ("fmsg".equals(_n))
      {
        // fmsg is the text bound to the read-only fvalue field.
        _model.fmsg = getString("fmsg");
        __fmsg_canBeChanged__ = true;
      }
      if ("viewt".equals(_n))
      {
        _model.viewt = getBoolean("viewt");
        __viewt_canBeChanged__ = true;
      }
      if ("np".equals(_n))
      {
        _model.np = getInt("np");
        __np_canBeChanged__ = true;
      }
      if ("X".equals(_n))
      {
        // X, Y, X2 and Y2 follow the same bounded element copy as XP and YP. These four arrays are
        // the corner lists of the two translucent polygons.
        double[] _dval_ = (double[]) getValue("X").getObject();
        int _nd_ = _dval_.length;
        if (_nd_>_model.X.length) _nd_=_model.X.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.X[_i_] = _dval_[_i_];
        __X_canBeChanged__ = true;
      }
      if ("Y".equals(_n))
      {
        double[] _dval_ = (double[]) getValue("Y").getObject();
        int _nd_ = _dval_.length;
        if (_nd_>_model.Y.length) _nd_=_model.Y.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.Y[_i_] = _dval_[_i_];
        __Y_canBeChanged__ = true;
      }
      if ("X2".equals(_n))
      {
        double[] _dval_ = (double[]) getValue("X2").getObject();
        int _nd_ = _dval_.length;
        if (_nd_>_model.X2.length) _nd_=_model.X2.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.X2[_i_] = _dval_[_i_];
        __X2_canBeChanged__ = true;
      }
      if ("Y2".equals(_n))
      {
        double[] _dval_ = (double[]) getValue("Y2").getObject();
        int _nd_ = _dval_.length;
        if (_nd_>_model.Y2.length) _nd_=_model.Y2.length;
        for (int _i_=0;_i_<_nd_;_i_++) _model.Y2[_i_] = _dval_[_i_];
        __Y2_canBeChanged__ = true;
      }
      if ("showimage".equals(_n))
      {
        _model.showimage = getBoolean("showimage");
        __showimage_canBeChanged__ = true;
      }
      if ("l_play".equals(_n))
      {
        // The l_ strings are the labels used in the button, checkbox and text properties.
        _model.l_play = getString("l_play");
        __l_play_canBeChanged__ = true;
      }
      if ("l_pause".equals(_n))
      {
        _model.l_pause = getString("l_pause");
        __l_pause_canBeChanged__ = true;
      }
      if ("l_reset".equals(_n))
      {
        _model.l_reset = getString("l_reset");
        __l_reset_canBeChanged__ = true;
      }
      if ("l_init".equals(_n))
      {
        _model.l_init = getString("l_init");
        __l_init_canBeChanged__ = true;
      }
      if ("l_show".equals(_n))
      {
        _model.l_show = getString("l_show");
        __l_show_canBeChanged__ = true;
      }
      if ("l_msg".equals(_n))
      {
        _model.l_msg = getString("l_msg");
        __l_msg_canBeChanged__ = true;
      }
    }
    
    /**
     * Pushes the model state into the control for every variable not currently blocked. The play
     * state always goes first, whatever the flags.
     */
    public void propagateValues() 
    { 
      // Send back to the simulation engine boolean variables _isPlaying and _isPaused
      this.setValue("_isPlaying",_simulation.isPlaying());
      // The reset button's enabled property is bound to _isPaused, so sending this value enables
      // reset only while the simulation is paused.
      this.setValue("_isPaused",_simulation.isPaused());
      // A blocked variable keeps whatever value the control last held until read(String) or reset
      // sets its flag again.
      if (__range_canBeChanged__)  this.setValue("range",_model.range);
      if (__xmin_canBeChanged__)  this.setValue("xmin",_model.xmin);
      if (__xmax_canBeChanged__)  this.setValue("xmax",_model.xmax);
      if (__ymin_canBeChanged__)  this.setValue("ymin",_model.ymin);
      if (__ymax_canBeChanged__)  this.setValue("ymax",_model.ymax);
      if (__t_canBeChanged__)  this.setValue("t",_model.t);
      if (__dt_canBeChanged__)  this.setValue("dt",_model.dt);
      if (__size_canBeChanged__)  this.setValue("size",_model.size);
      if (__size2_canBeChanged__)  this.setValue("size2",_model.size2);
      if (__label_canBeChanged__)  this.setValue("label",_model.label);
      if (__zero_canBeChanged__)  this.setValue("zero",_model.zero);
      if (__sign_canBeChanged__)  this.setValue("sign",_model.sign);
      if (__w_canBeChanged__)  this.setValue("w",_model.w);
      if (__w2_canBeChanged__)  this.setValue("w2",_model.w2);
      if (__h_canBeChanged__)  this.setValue("h",_model.h);
      if (__x_canBeChanged__)  this.setValue("x",_model.x);
      if (__y_canBeChanged__)  this.setValue("y",_model.y);
      if (__vx_canBeChanged__)  this.setValue("vx",_model.vx);
      if (__xi_canBeChanged__)  this.setValue("xi",_model.xi);
      if (__yi_canBeChanged__)  this.setValue("yi",_model.yi);
      if (__wi_canBeChanged__)  this.setValue("wi",_model.wi);
      if (__hi_canBeChanged__)  this.setValue("hi",_model.hi);
      if (__p1_canBeChanged__)  this.setValue("p1",_model.p1);
      if (__p2_canBeChanged__)  this.setValue("p2",_model.p2);
      if (__q1_canBeChanged__)  this.setValue("q1",_model.q1);
      if (__q2_canBeChanged__)  this.setValue("q2",_model.q2);
      if (__q_canBeChanged__)  this.setValue("q",_model.q);
      if (__vsign_canBeChanged__)  this.setValue("vsign",_model.vsign);
      if (__n_canBeChanged__)  this.setValue("n",_model.n);
      if (__n2_canBeChanged__)  this.setValue("n2",_model.n2);
      // Arrays are handed over as the model's own array objects.
      if (__XP_canBeChanged__)  this.setValue("XP",_model.XP);
      if (__YP_canBeChanged__)  this.setValue("YP",_model.YP);
      if (__type_canBeChanged__)  this.setValue("type",_model.type);
      if (__f_canBeChanged__)  this.setValue("f",_model.f);
      if (__twof_canBeChanged__)  this.setValue("twof",_model.twof);
      if (__f2min_canBeChanged__)  this.setValue("f2min",_model.f2min);
      if (__f2max_canBeChanged__)  this.setValue("f2max",_model.f2max);
      if (__f2_canBeChanged__)  this.setValue("f2",_model.f2);
      if (__vhline_canBeChanged__)  this.setValue("vhline",_model.vhline);
      if (__fmsg_canBeChanged__)  this.setValue("fmsg",_model.fmsg);
      if (__viewt_canBeChanged__)  this.setValue("viewt",_model.viewt);
      if (__np_canBeChanged__)  this.setValue("np",_model.np);
      if (__X_canBeChanged__)  this.setValue("X",_model.X);
      if (__Y_canBeChanged__)  this.setValue("Y",_model.Y);
      if (__X2_canBeChanged__)  this.setValue("X2",_model.X2);
      if (__Y2_canBeChanged__)  this.setValue("Y2",_model.Y2);
      if (__showimage_canBeChanged__)  this.setValue("showimage",_model.showimage);
      if (__l_play_canBeChanged__)  this.setValue("l_play",_model.l_play);
      if (__l_pause_canBeChanged__)  this.setValue("l_pause",_model.l_pause);
      if (__l_reset_canBeChanged__)  this.setValue("l_reset",_model.l_reset);
      if (__l_init_canBeChanged__)  this.setValue("l_init",_model.l_init);
      if (__l_show_canBeChanged__)  this.setValue("l_show",_model.l_show);
      if (__l_msg_canBeChanged__)  this.setValue("l_msg",_model.l_msg);
    }
    
    /**
     * Stops propagateValues from overwriting the named variable in the control. The block stays in
     * place until read(String) takes that same variable in or reset clears every block. Unknown or
     * null names change nothing.
     */
    public void blockVariable(String _n)
    {
      if ("range".equals(_n)) __range_canBeChanged__ = false;
      if ("xmin".equals(_n)) __xmin_canBeChanged__ = false;
      if ("xmax".equals(_n)) __xmax_canBeChanged__ = false;
      if ("ymin".equals(_n)) __ymin_canBeChanged__ = false;
      if ("ymax".equals(_n)) __ymax_canBeChanged__ = false;
      if ("t".equals(_n)) __t_canBeChanged__ = false;
      if ("dt".equals(_n)) __dt_canBeChanged__ = false;
      if ("size".equals(_n)) __size_canBeChanged__ = false;
      if ("size2".equals(_n)) __size2_canBeChanged__ = false;
      if ("label".equals(_n)) __label_canBeChanged__ = false;
      if ("zero".equals(_n)) __zero_canBeChanged__ = false;
      if ("sign".equals(_n)) __sign_canBeChanged__ = false;
      if ("w".equals(_n)) __w_canBeChanged__ = false;
      if ("w2".equals(_n)) __w2_canBeChanged__ = false;
      if ("h".equals(_n)) __h_canBeChanged__ = false;
      if ("x".equals(_n)) __x_canBeChanged__ = false;
      if ("y".equals(_n)) __y_canBeChanged__ = false;
      if ("vx".equals(_n)) __vx_canBeChanged__ = false;
      if ("xi".equals(_n)) __xi_canBeChanged__ = false;
      if ("yi".equals(_n)) __yi_canBeChanged__ = false;
      if ("wi".equals(_n)) __wi_canBeChanged__ = false;
      if ("hi".equals(_n)) __hi_canBeChanged__ = false;
      if ("p1".equals(_n)) __p1_canBeChanged__ = false;
      if ("p2".equals(_n)) __p2_canBeChanged__ = false;
      if ("q1".equals(_n)) __q1_canBeChanged__ = false;
      if ("q2".equals(_n)) __q2_canBeChanged__ = false;
      if ("q".equals(_n)) __q_canBeChanged__ = false;
      if ("vsign".equals(_n)) __vsign_canBeChanged__ = false;
      if ("n".equals(_n)) __n_canBeChanged__ = false;
      if ("n2".equals(_n)) __n2_canBeChanged__ = false;
      if ("XP".equals(_n)) __XP_canBeChanged__ = false;
      if ("YP".equals(_n)) __YP_canBeChanged__ = false;
      if ("type".equals(_n)) __type_canBeChanged__ = false;
      if ("f".equals(_n)) __f_canBeChanged__ = false;
      if ("twof".equals(_n)) __twof_canBeChanged__ = false;
      if ("f2min".equals(_n)) __f2min_canBeChanged__ = false;
      if ("f2max".equals(_n)) __f2max_canBeChanged__ = false;
      if ("f2".equals(_n)) __f2_canBeChanged__ = false;
      if ("vhline".equals(_n)) __vhline_canBeChanged__ = false;
      if ("fmsg".equals(_n)) __fmsg_canBeChanged__ = false;
      if ("viewt".equals(_n)) __viewt_canBeChanged__ = false;
      if ("np".equals(_n)) __np_canBeChanged__ = false;
      if ("X".equals(_n)) __X_canBeChanged__ = false;
      if ("Y".equals(_n)) __Y_canBeChanged__ = false;
      if ("X2".equals(_n)) __X2_canBeChanged__ = false;
      if ("Y2".equals(_n)) __Y2_canBeChanged__ = false;
      if ("showimage".equals(_n)) __showimage_canBeChanged__ = false;
      if ("l_play".equals(_n)) __l_play_canBeChanged__ = false;
      if ("l_pause".equals(_n)) __l_pause_canBeChanged__ = false;
      if ("l_reset".equals(_n)) __l_reset_canBeChanged__ = false;
      if ("l_init".equals(_n)) __l_init_canBeChanged__ = false;
      if ("l_show".equals(_n)) __l_show_canBeChanged__ = false;
      if ("l_msg".equals(_n)) __l_msg_canBeChanged__ = false;
    }
    
    /**
     * Builds the element tree. Each element is added with a name, and its Swing or drawing object
     * is stored in the matching public field. Parents are set by name, so a parent must be added
     * before its children.
     */
    private void createControl()
    {
      // Create the elements found in the top level of the tree
      this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
      // Uses border layout: the control strip goes south and the drawing panel goes in the center.
      // The exit property is true, and the default size of 688 by 389 is read through
      // translateString.
      Frame = (java.awt.Component) this.addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Frame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Frame.title", "Frame")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "68,7").setProperty("size", _simulation.translateString("View.Frame.size", "\"688,389\"")).getObject();
        // A grid of 0 rows and 1 column stacks its children in a single column, here only Panel1.
        Panel = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Frame").setProperty("layout", "grid:0,1,0,0").getObject();
          // A grid of 1 row and 0 columns lays the buttons, slider, text field and checkbox out in
          // one row.
          Panel1 = (javax.swing.JPanel) this.addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Panel").setProperty("layout", "grid:1,0,0,0").getObject();
            // The label is the translated text "%l_reset%", and the button is usable only while
            // _isPaused is true. Clicking it calls the model's reset action method and then
            // updateAfterModelAction().
            reset = (javax.swing.JButton) this.addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("text", _simulation.translateString("View.reset.text", "%l_reset%")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_reset_action()").getObject();
            // The button text comes from the label variable. The single button's action is left
            // entirely to the model method, which has to handle both play and pause.
            playpause = (javax.swing.JButton) this.addElement(new org.colos.ejs.library.control.swing.ControlButton(), "playpause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("text", _simulation.translateString("View.playpause.text", "%label%")).setProperty("enabled", "true").setProperty("action", "_model._method_for_playpause_action()").getObject();
            // The slider writes f2 between -2.5 and 1.5. Each drag calls the model's Sliderf2 drag
            // method, followed by updateAfterModelAction().
            Sliderf2 = (org.colos.ejs.library.control.swing.JSliderDouble) this.addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Sliderf2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel1").setProperty("variable", "f2").setProperty("minimum", "-2.5").setProperty("maximum", "1.5").setProperty("format", _simulation.translateString("View.Sliderf2.format", "1/f=0.000")).setProperty("dragaction", "_model._method_for_Sliderf2_dragaction()").getObject();
            // The field is bound to fmsg and is not editable, so it shows the model's message
            // without ever writing it back.
            fvalue = (javax.swing.JTextField) this.addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "fvalue").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "%fmsg%").setProperty("editable", "false").getObject();
            // The checkbox writes showimage, which also sets whether Image and Polygon2 are
            // visible.
            show = (javax.swing.JCheckBox) this.addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "show").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel1").setProperty("variable", "showimage").setProperty("text", _simulation.translateString("View.show.text", "%l_show%")).getObject();
          // The axes are fixed to the model's xmin..xmax and ymin..ymax with autoscaling off. A
          // square aspect keeps x and y on the same scale.
          DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) this.addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(), "DrawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Frame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("square", "true").getObject();
            // Draws the image centred at (x, y) with size w by h. Dragging it calls the model's
            // object drag method, which sees the new x and y.
            object = (org.opensourcephysics.displayejs.InteractiveImage) this.addElement(new org.colos.ejs.library.control.displayejs.ControlImage(), "object").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "x").setProperty("y", "y").setProperty("sizex", "w").setProperty("sizey", "h").setProperty("enabled", "true").setProperty("dragaction", "_model._method_for_object_dragaction()").setProperty("image", _simulation.translateString("View.object.image", "\"./_data/tiger.gif\"")).setProperty("elementposition", "CENTERED").getObject();
            // The second image is centred at (xi, yi) with size wi by hi and is shown only while
            // showimage is true. It is disabled, so only the model moves it.
            Image = (org.opensourcephysics.displayejs.InteractiveImage) this.addElement(new org.colos.ejs.library.control.displayejs.ControlImage(), "Image").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "xi").setProperty("y", "yi").setProperty("sizex", "wi").setProperty("sizey", "hi").setProperty("visible", "showimage").setProperty("enabled", "false").setProperty("image", _simulation.translateString("View.Image.image", "\"./_data/tiger.gif\"")).setProperty("elementposition", "CENTERED").getObject();
            // Draws up to n2 corners taken from XP and YP. No enabled or drag action is set, so
            // the model alone shapes it.
            mirror = (org.opensourcephysics.displayejs.InteractivePoligon) this.addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "mirror").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("maxpoints", "n2").setProperty("x", "XP").setProperty("y", "YP").setProperty("color", "200,220,208").getObject();
            // Starts at (xmin, zero). Its height is zero, so it lies horizontal, and its length
            // comes from the model's hline_sizex method. It is visible only while vhline is true.
            hline = (org.opensourcephysics.displayejs.InteractiveArrow) this.addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "hline").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "xmin").setProperty("y", "zero").setProperty("sizex", "%_model._method_for_hline_sizex()%").setProperty("sizey", "zero").setProperty("visible", "vhline").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").getObject();
            // A red marker at (f, zero) of size by size. The model's focus_visible method decides
            // whether it is shown, and dragging it calls focus_dragaction.
            focus = (org.opensourcephysics.displayejs.InteractiveParticle) this.addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "focus").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "f").setProperty("y", "zero").setProperty("sizex", "size").setProperty("sizey", "size").setProperty("visible", "%_model._method_for_focus_visible()%").setProperty("enabled", "true").setProperty("dragaction", "_model._method_for_focus_dragaction()").setProperty("color", "red").getObject();
            // Starts at (zero, h) and spans f horizontally, with its vertical extent from the
            // model's ray2_sizey method. Like hline, it is shown only while vhline is true.
            ray2 = (org.opensourcephysics.displayejs.InteractiveArrow) this.addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "ray2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "zero").setProperty("y", "h").setProperty("sizex", "f").setProperty("sizey", "%_model._method_for_ray2_sizey()%").setProperty("visible", "vhline").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "gray").getObject();
            // Sits at (twof, zero) with the same size and colour as focus. Its visibility and drag
            // handling come from separate model methods.
            focus2 = (org.opensourcephysics.displayejs.InteractiveParticle) this.addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "focus2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("x", "twof").setProperty("y", "zero").setProperty("sizex", "size").setProperty("sizey", "size").setProperty("visible", "%_model._method_for_focus2_visible()%").setProperty("enabled", "true").setProperty("dragaction", "_model._method_for_focus2_dragaction()").setProperty("color", "red").getObject();
            // Draws up to np corners from X and Y. With the secondary interaction enabled the user
            // can drag it, and each drag calls the model's Polygon drag method.
            Polygon = (org.opensourcephysics.displayejs.InteractivePoligon) this.addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "Polygon").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("maxpoints", "np").setProperty("x", "X").setProperty("y", "Y").setProperty("enabled", "true").setProperty("enabledSecondary", "true").setProperty("dragaction", "_model._method_for_Polygon_dragaction()").setProperty("color", "0,0,255,64").getObject();
            // Uses the same np limit and colour as Polygon but reads X2 and Y2. It appears only
            // with showimage and takes no mouse interaction.
            Polygon2 = (org.opensourcephysics.displayejs.InteractivePoligon) this.addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(), "Polygon2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel").setProperty("maxpoints", "np").setProperty("x", "X2").setProperty("y", "Y2").setProperty("visible", "showimage").setProperty("enabled", "false").setProperty("enabledSecondary", "false").setProperty("color", "0,0,255,64").getObject();
    }


  /**
   * One flag per model variable, named after that variable. A false flag makes propagateValues
   * leave that variable's control value alone. blockVariable clears it; read(String) and reset set
   * it again.
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __sign_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __w2_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __xi_canBeChanged__ = true;
  private boolean __yi_canBeChanged__ = true;
  private boolean __wi_canBeChanged__ = true;
  private boolean __hi_canBeChanged__ = true;
  private boolean __p1_canBeChanged__ = true;
  private boolean __p2_canBeChanged__ = true;
  private boolean __q1_canBeChanged__ = true;
  private boolean __q2_canBeChanged__ = true;
  private boolean __q_canBeChanged__ = true;
  private boolean __vsign_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __n2_canBeChanged__ = true;
  private boolean __XP_canBeChanged__ = true;
  private boolean __YP_canBeChanged__ = true;
  private boolean __type_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __twof_canBeChanged__ = true;
  private boolean __f2min_canBeChanged__ = true;
  private boolean __f2max_canBeChanged__ = true;
  private boolean __f2_canBeChanged__ = true;
  private boolean __vhline_canBeChanged__ = true;
  private boolean __fmsg_canBeChanged__ = true;
  private boolean __viewt_canBeChanged__ = true;
  private boolean __np_canBeChanged__ = true;
  private boolean __X_canBeChanged__ = true;
  private boolean __Y_canBeChanged__ = true;
  private boolean __X2_canBeChanged__ = true;
  private boolean __Y2_canBeChanged__ = true;
  private boolean __showimage_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __l_show_canBeChanged__ = true;
  private boolean __l_msg_canBeChanged__ = true;

    // --------------------------
    // Elements
    // --------------------------
  public java.awt.Component Frame;   // (java.awt.Component)
  /**
   * These fields hold the objects returned by the elements created in createControl. They stay
   * null until createControl has run on the event dispatch thread.
   */
  public javax.swing.JPanel Panel;   // (javax.swing.JPanel)
  public javax.swing.JPanel Panel1;   // (javax.swing.JPanel)
  public javax.swing.JButton reset;   // (javax.swing.JButton)
  public javax.swing.JButton playpause;   // (javax.swing.JButton)
  public org.colos.ejs.library.control.swing.JSliderDouble Sliderf2;   // (org.colos.ejs.library.control.swing.JSliderDouble)
  public javax.swing.JTextField fvalue;   // (javax.swing.JTextField)
  public javax.swing.JCheckBox show;   // (javax.swing.JCheckBox)
  /**
   * The drawing panel that every interactive element below uses as its parent.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;   // (org.opensourcephysics.drawing2d.DrawingPanel2D)
  /**
   * The draggable image, bound to x, y, w and h.
   */
  public org.opensourcephysics.displayejs.InteractiveImage object;   // (org.opensourcephysics.displayejs.InteractiveImage)
  /**
   * The non-draggable image, bound to xi, yi, wi and hi and shown with showimage.
   */
  public org.opensourcephysics.displayejs.InteractiveImage Image;   // (org.opensourcephysics.displayejs.InteractiveImage)
  /**
   * The polygon drawn from XP and YP, limited to n2 points.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon mirror;   // (org.opensourcephysics.displayejs.InteractivePoligon)
  public org.opensourcephysics.displayejs.InteractiveArrow hline;   // (org.opensourcephysics.displayejs.InteractiveArrow)
  public org.opensourcephysics.displayejs.InteractiveParticle focus;   // (org.opensourcephysics.displayejs.InteractiveParticle)
  public org.opensourcephysics.displayejs.InteractiveArrow ray2;   // (org.opensourcephysics.displayejs.InteractiveArrow)
  public org.opensourcephysics.displayejs.InteractiveParticle focus2;   // (org.opensourcephysics.displayejs.InteractiveParticle)
  /**
   * The draggable polygon from X and Y.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon Polygon;   // (org.opensourcephysics.displayejs.InteractivePoligon)
  /**
   * The non-draggable polygon from X2 and Y2, shown with showimage.
   */
  public org.opensourcephysics.displayejs.InteractivePoligon Polygon2;   // (org.opensourcephysics.displayejs.InteractivePoligon)
}
