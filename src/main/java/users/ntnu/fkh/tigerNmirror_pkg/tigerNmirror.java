package users.ntnu.fkh.tigerNmirror_pkg;

/**
 * Model half of the tigerNmirror simulation: a tiger picture in front of a spherical mirror whose
 * vertex is at (zero, zero), with light coming from the left. f2 is the mirror's power 1/f (below 0
 * concave, 0 flat, above 0 convex). Distances are Cartesian: an object at p has its image at
 * q = 1/(f2 - 1/p), with magnification -q/p.
 */
public class tigerNmirror extends org.colos.ejs.library.Model {

  public tigerNmirrorSimulation _simulation = null;
  public tigerNmirrorView _view = null;

  // ------------------------
  // Variables
  // ------------------------
  public double range; // half the width of the view
  public double xmin, xmax, ymin, ymax; // the world window
  public double t, dt; // time and time step
  public double size; // size of the F and 2F dots
  public double size2;
  public String label; // text of the play/pause button
  public double zero; // the vertex and the optical axis
  public boolean sign;
  public double w, h; // the tiger picture's world size; w is negative while it walks back
  public double w2;
  public double x, y; // the tiger's centre
  public double vx; // walking speed
  public double xi, yi, wi, hi; // the image's centre and size
  public double p1, p2; // the tiger's two edges
  public double q1, q2, q; // the images of its edges and of its centre
  public double vsign;
  public int n; // points along the mirror's face
  public int n2; // points of the mirror polygon
  public double[] XP, YP; // the mirror polygon
  public double type;
  public double f, twof; // the focal length and twice it
  public double f2min, f2max, f2; // the range and value of 1/f
  public boolean vhline; // whether the axis and the ray are shown
  public String fmsg; // the focal length as text
  public boolean viewt;
  public int np; // points of the triangle
  public double[] X, Y; // the triangle
  public double[] X2, Y2; // its image
  public boolean showimage; // whether the images are shown
  public String l_play, l_pause, l_reset, l_init, l_show, l_msg; // texts of the controls

  // ------------------------
  // Main
  // ------------------------
  public static void main (String[] _args) {
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/users/ntnu/fkh/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
    _addHtmlPageInfo("Intro Page","_default_","Intro Page","./tigerNmirror_Intro_1.html");
    new tigerNmirror("Frame",null,null,null,_args,true);
  }

  public tigerNmirror (String _mainWindow, java.awt.Frame _parentFrame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    _applet = _anApplet;
    _simulation = new tigerNmirrorSimulation (this,_mainWindow,_parentFrame,_codebase,_allowAutoplay);
  }

  @Override
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }

  @Override
  public org.colos.ejs.library.View _getView() { return _view; }

  // ------------------------
  // Reset: initial values
  // ------------------------
  @Override
  public void _resetModel () {
    range = 5;
    t = 0;
    dt = 0.05;
    size = 0.15;
    zero = 0;
    w = 1.2;
    h = 1;
    x = -4.5;
    vx = 1;
    f2min = -2.5;
    f2max = 1.5;
    f2 = -0.5;
    vhline = true;
    showimage = true;
    n = 20;
    n2 = 2*n;
    XP = new double[n2];
    YP = new double[n2];
    np = 3;
    X = new double[] {-1.0, -0.6, -0.8};
    Y = new double[] {0, 0, 0.5};
    X2 = new double[np];
    Y2 = new double[np];
    l_play = "Play";
    l_pause = "Pause";
    l_reset = "Reset";
    l_show = "Show image";
    label = l_play;
  }

  // ------------------------
  // Initialization, after each reset
  // ------------------------
  @Override
  public void _initializeModel () {
    xmin = -range;
    xmax = range;
    ymin = -range/2;
    ymax = range/2;
    y = zero+h/2; // standing on the axis
    label = l_play;
    compute();
  }

  // ------------------------
  // Evolution: one step
  // ------------------------
  @Override
  public void _evolveModel () {
    t += dt;
    x += vx*dt;
    // Turns round at the mirror and at the left side, facing the way it walks.
    if ((vx>0 && x+Math.abs(w)/2>=zero) || (vx<0 && x-Math.abs(w)/2<=xmin)) {
      vx = -vx;
      w = -w;
    }
    compute();
  }

  // ------------------------
  // Custom method
  // ------------------------
  /** The focal points, the mirror's shape and the images of the tiger and of the triangle. */
  public void compute () {
    f = 1/f2;
    twof = 2*f;
    fmsg = String.format("f=%.3f",f);
    double c = f2/2; // curvature
    double H = 0.8*ymax; // half height of the mirror
    if (c!=0) H = Math.min(H,Math.abs(1/c));
    for (int i=0; i<n; i++) {
      double yy = -H+2*H*i/(n-1);
      XP[i] = zero+c*yy*yy/(1+Math.sqrt(Math.max(0,1-c*c*yy*yy)));
      YP[i] = yy;
      // back along the same face, behind the mirror
      XP[n2-1-i] = XP[i]+0.1;
      YP[n2-1-i] = yy;
    }
    p1 = x-w/2;
    p2 = x+w/2;
    q1 = 1/(f2-1/p1);
    q2 = 1/(f2-1/p2);
    q = 1/(f2-1/x);
    xi = (q1+q2)/2;
    wi = q2-q1;
    hi = -h*q/x;
    yi = zero+hi/2;
    for (int i=0; i<np; i++) {
      X2[i] = 1/(f2-1/X[i]);
      Y2[i] = -Y[i]*X2[i]/X[i];
    }
  }

  // ------------------------
  // Methods for the view
  // ------------------------
  public void _method_for_playpause_action () {
    if (_isPlaying()) {
      _pause();
      label = l_play;
    }
    else {
      _play();
      label = l_pause;
    }
  }

  public void _method_for_reset_action () { _reset(); }

  public void _method_for_Sliderf2_dragaction () { compute(); }

  public void _method_for_object_dragaction () {
    y = zero+h/2;
    x = Math.max(xmin+Math.abs(w)/2,Math.min(zero-Math.abs(w)/2,x));
    compute();
  }

  // Dragging a dot moves zero too, as its y binds to zero.
  public void _method_for_focus_dragaction () {
    zero = 0;
    f2 = Math.max(f2min,Math.min(f2max,1/f));
    compute();
  }

  public void _method_for_focus2_dragaction () {
    zero = 0;
    f2 = Math.max(f2min,Math.min(f2max,2/twof));
    compute();
  }

  public void _method_for_Polygon_dragaction () { compute(); }

  public double _method_for_hline_sizex () { return xmax-xmin; }

  public double _method_for_ray2_sizey () { return -h; }

  public boolean _method_for_focus_visible () { return xmin<f && f<xmax; }

  public boolean _method_for_focus2_visible () { return xmin<twof && twof<xmax; }

}
