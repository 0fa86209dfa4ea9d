/*
 * Drives the tigerNmirror model only through its view, using button clicks, slider values and
 * mouse drags given in world coordinates, then checks its fields against q = 1/(f2 - 1/p) and the
 * magnification -q/p. Each test gets a fresh model from setUp, and tearDown pauses its timer and
 * disposes every frame so nothing reaches the next test. main runs once beforehand for its search
 * paths and intro page.
 */
package users.ntnu.fkh.tigerNmirror_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** One test a job of the program, each driving it through the view's own controls. */
public class TigerNmirrorTest {
  private static final double EPS = 1e-9;
  /** A drag moves by whole pixels. */
  private static final double PIXEL = 0.03;
  private tigerNmirror model;
  private tigerNmirrorView view;

  @BeforeClass
  public static void start() {
    // main sets the search paths and the intro page; its own window is closed in tearDown
    tigerNmirror.main(new String[0]);
  }

  @Before
  public void setUp() {
    model = new tigerNmirror("Frame", null, null, null, new String[0], true);
    view = model._view;
  }

  @After
  public void tearDown() throws Exception {
    onEdt(() -> model._pause());
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /**
   * invokeAndWait returns only after the action has run, so the assertions that follow see its
   * effects.
   */
  private static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** Drags with the mouse from one world point to another. */
  private void drag(double x0, double y0, double x1, double y1) throws Exception {
    DrawingPanel2D panel = view.DrawingPanel;
    onEdt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, x0, y0);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, x1, y1);
      mouse(panel, MouseEvent.MOUSE_RELEASED, x1, y1);
    });
  }

  private static void mouse(DrawingPanel2D panel, int id, double x, double y) {
    // The panel's own world-to-pixel mapping is rounded to whole pixels, so a drag ends within
    // about one pixel of the asked point, which PIXEL allows for.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(panel.xToPix(x)), (int) Math.round(panel.yToPix(y)), 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void startOpensTheWindowWithTheMirrorAndTheImages() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(688, frame.getWidth());
    assertEquals(389, frame.getHeight());
    assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
    for (java.awt.Component control : new java.awt.Component[] { view.reset, view.playpause, view.Sliderf2, view.fvalue, view.show, view.DrawingPanel }) {
      assertTrue(SwingUtilities.isDescendingFrom(control, frame));
    }
    assertEquals("Play", view.playpause.getText());
    assertEquals("f=-2.000", view.fvalue.getText());
    assertEquals("-1/f=0.500", ((TitledBorder) view.Sliderf2.getBorder()).getTitle());
    assertTrue(view.object.image != null);
    // At x = -4.5: q = 1/(-0.5 + 1/4.5) = 1/(-0.2778) = -3.6, and hi = -h*q/x = -(1)(-3.6)/(-4.5)
    // = -0.8, an inverted image in front of the mirror.
    assertEquals(-3.6, model.q, EPS);
    assertEquals(-0.8, model.hi, EPS);
    // Edges p1 = -5.1 and p2 = -3.9 give q1 = -3.290 and q2 = -4.105, so wi = q2 - q1 = -0.815.
    assertEquals(-0.815, model.wi, 1e-3);
    assertEquals(model.wi, view.Image.sizex, EPS);
    // Triangle points at -1, -0.6 and -0.8 lie inside |f| = 2, giving 1/(0.5) = 2, 1/(1.167) =
    // 0.857 and 1/(0.75) = 1.333, all behind the mirror.
    assertArrayEquals(new double[] { 2, 0.857, 1.333 }, model.X2, 1e-3);
  }

  @Test
  public void playWalksTheTigerAndPauseStopsIt() throws Exception {
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._isPlaying());
    assertEquals("Pause", view.playpause.getText());
    assertFalse(view.reset.isEnabled());
    Thread.sleep(500);
    onEdt(() -> view.playpause.doClick());
    assertTrue(model._isPaused());
    assertEquals("Play", view.playpause.getText());
    assertTrue(view.reset.isEnabled());
    assertTrue(model.t > 0);
    assertEquals(-4.5 + model.t, model.x, 1e-6);
    assertEquals(1 / (model.f2 - 1 / model.x), model.q, EPS);
    // at the mirror it turns round, facing back
    model.x = -0.65;
    // From x = -0.65 one step of vx*dt = 0.05 reaches -0.6, where x + |w|/2 = 0 meets the vertex,
    // so vx and w flip.
    model._evolveModel();
    assertEquals(-1, model.vx, EPS);
    assertEquals(-1.2, model.w, EPS);
    assertTrue(model.wi > 0);
  }

  @Test
  public void resetBringsEveryValueBack() throws Exception {
    onEdt(() -> view.Sliderf2.setDoubleValue(1));
    drag(-4.5, 0.5, -3, 0.5);
    drag(-0.8, 0.15, -0.3, 0.15);
    onEdt(() -> view.show.doClick());
    onEdt(() -> view.reset.doClick());
    assertEquals(-0.5, model.f2, EPS);
    assertEquals(-4.5, model.x, EPS);
    assertEquals(0, model.t, EPS);
    assertTrue(model.showimage);
    assertArrayEquals(new double[] { -1, -0.6, -0.8 }, model.X, EPS);
    assertEquals(-3.6, model.q, EPS);
    assertEquals(-0.5, view.Sliderf2.getDoubleValue(), EPS);
  }

  @Test
  public void sliderSetsTheMirrorAndTheImages() throws Exception {
    onEdt(() -> view.Sliderf2.setDoubleValue(0));
    // flat: image behind the mirror at -x, upright, same size, mirrored
    assertEquals(0, model.f2, EPS);
    // 1/0 in double is Infinity, which String.format prints as is and which fails the visibility
    // test f < xmax.
    assertEquals("f=Infinity", view.fvalue.getText());
    assertFalse(view.focus.visible);
    // With f2 = 0, q = -x, so the image sits at 4.5, hi = -h*q/x = h = 1 and wi = -(p2 - p1) =
    // -1.2.
    assertEquals(4.5, model.xi, EPS);
    assertEquals(1, model.hi, EPS);
    assertEquals(-1.2, model.wi, EPS);
    for (int i = 0; i < model.n; i++) assertEquals(0, model.XP[i], EPS);
    onEdt(() -> view.Sliderf2.setDoubleValue(0.5));
    // convex: virtual, upright, smaller
    assertEquals("1/f=0.500", ((TitledBorder) view.Sliderf2.getBorder()).getTitle());
    assertTrue(model.q > 0);
    assertTrue(model.hi > 0 && model.hi < model.h);
    // c = 0.25 and H = min(0.8*2.5, 1/c) = 2 give XP[0] = 0.25*4/(1 + sqrt(0.75)) = 0.536.
    assertTrue(model.XP[0] > 0);
  }

  @Test
  public void tigerStaysOnTheAxisInFrontOfTheMirror() throws Exception {
    drag(-4.5, 0.5, -3.5, 1.5);
    assertEquals(-3.5, model.x, PIXEL);
    assertEquals(0.5, model.y, EPS);
    assertEquals(1 / (model.f2 - 1 / model.x), model.q, EPS);
    drag(model.x, 0.5, 3, 0.5);
    // The clamp keeps the tiger's right edge at the vertex: x = zero - |w|/2 = -0.6.
    assertEquals(-0.6, model.x, EPS);
  }

  @Test
  public void draggingFocalPointsSetsTheMirrorWithinTheSliderRange() throws Exception {
    // The press at (-4, 0) takes the 2F dot, as twof = -4; the release at -2.5 sets f2 = 2/twof =
    // -0.8, and zero goes back to 0 despite the vertical move.
    drag(-4, 0, -2.5, 0.4);
    assertEquals(-0.8, model.f2, PIXEL);
    assertEquals(0, model.zero, EPS);
    drag(model.f, 0, -0.1, 0);
    // Moving F to -0.1 asks for f2 = -10, clamped to f2min = -2.5, so f = -0.4 and the slider
    // follows.
    assertEquals(-2.5, model.f2, EPS);
    assertEquals(-0.4, model.f, EPS);
    assertEquals(-2.5, view.Sliderf2.getDoubleValue(), EPS);
  }

  @Test
  public void draggingTheTriangleMovesItsImage() throws Exception {
    drag(-1, 0, -1.5, 0);
    assertEquals(-1.5, model.X[0], PIXEL);
    assertEquals(-0.6, model.X[1], EPS);
    assertEquals(1 / (model.f2 - 1 / model.X[0]), model.X2[0], EPS);
    drag(-0.8, 0.15, -0.6, 0.35);
    assertEquals(-0.4, model.X[1], PIXEL);
    assertEquals(0.7, model.Y[2], PIXEL);
    assertEquals(-model.Y[2] * model.X2[2] / model.X[2], model.Y2[2], EPS);
  }

  @Test
  public void showImageHidesAndShowsBothImages() throws Exception {
    onEdt(() -> view.show.doClick());
    assertFalse(model.showimage);
    assertFalse(view.Image.visible);
    assertFalse(view.Polygon2.visible);
    onEdt(() -> view.show.doClick());
    assertTrue(view.Image.visible && view.Polygon2.visible);
  }

  @Test
  public void introPageOpensFromTheDrawingsMenu() throws Exception {
    // The menu is refilled from the description windows each time it is shown, so its items exist
    // only after show.
    JPopupMenu menu = view.DrawingPanel.getComponentPopupMenu();
    onEdt(() -> menu.show(view.DrawingPanel, 10, 10));
    JMenuItem item = (JMenuItem) menu.getComponent(0);
    assertEquals("Intro Page", item.getText());
    onEdt(item::doClick);
    JFrame page = model._simulation.descriptionWindows.get("Intro Page");
    assertTrue(page.isShowing());
    assertEquals("Intro Page", page.getTitle());
    assertEquals(652, page.getWidth());
  }

  /** The view's own binding rule that no job reaches: edits wait while updates to the model are off. */
  @Test
  public void editsAreHeldBackFromTheModelWhileUpdatesAreOff() throws Exception {
    view.setUpdateSimulation(false);
    // With updates off, edited returns before the model reads anything, so only the view's table
    // takes the new value.
    onEdt(() -> view.Sliderf2.setDoubleValue(1));
    assertEquals(-0.5, model.f2, EPS);
    assertEquals(1, view.getDouble("f2"), EPS);
    view.setUpdateSimulation(true);
    onEdt(() -> view.Sliderf2.setDoubleValue(0.5));
    assertEquals(0.5, model.f2, EPS);
  }
}
