/*
 * Drives the whole program through the model built as main builds it, with its window open and the
 * simulation playing, by clicking buttons, setting sliders and dispatching mouse events on the
 * drawing panel. Each test runs its checks on the event thread through edt, and after each test
 * the model is paused and its window disposed. Most tests first reset and pause, then place chosen
 * cars with put and step the model by hand. They then check accelerations, colours, lanes and the
 * values update derives from them.
 */
package users.ntnu.fkh.highwaytraffic2_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * What the program does, each through the model as main builds it: model, simulation and view
 */
class highwaytraffic2Test {
  private highwaytraffic2 model;
  private highwaytraffic2View view;

  @BeforeEach
  void start() {
    // The same arguments main passes, with autoplay allowed, so the window opens and play starts.
    model = new highwaytraffic2(null, null, null, null, new String[0], true);
    view = model._view;
  }

  @AfterEach
  void stop() throws Exception {
    edt(() -> {
      model._pause();
      ((JFrame) view.drawingFrame).dispose();
    });
  }

  /**
   * invokeAndWait wraps a failure thrown by the job in an InvocationTargetException, so a failed
   * assertion inside still fails the test.
   */
  static void edt(Runnable _job) throws Exception {
    SwingUtilities.invokeAndWait(_job);
  }

  /** Reset, then pause with the play/pause button: the cars at their start, nothing moving */
  private void resetAndPause() throws Exception {
    // The button toggles, so this pauses only because autoplay has the simulation playing when a
    // test starts.
    edt(() -> {
      view.resetButton.doClick();
      view.playPauseButton.doClick();
    });
  }

  /** A mouse event on the drawing panel at world point (_x, _y) */
  private void mouse(int _id, double _x, double _y) {
    DrawingPanel2D panel = view.drawingPanel;
    // The world point is turned into pixels by the panel itself and rounded, so tests can aim at
    // model coordinates.
    panel.dispatchEvent(new MouseEvent(panel, _id, 0, 0, (int) Math.round(panel.toPixelX(_x)), (int) Math.round(panel.toPixelY(_y)), 1, false, MouseEvent.BUTTON1));
  }

  /**
   * Press, a single drag and a release at the end point, so the drag action and then the release
   * action run.
   */
  private void drag(double _fromX, double _fromY, double _toX, double _toY) {
    mouse(MouseEvent.MOUSE_PRESSED, _fromX, _fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, _toX, _toY);
    mouse(MouseEvent.MOUSE_RELEASED, _toX, _toY);
  }

  private void put(int _car, int _lane, double _c, double _v) {
    model.track[_car] = _lane;
    model.c[_car] = _c;
    model.vr[_car] = _v;
    // rc and rc2 are both set to the lane's middle, so the car is not in the middle of a lane
    // change; drive only moves a car over when the two are equal.
    model.rc[_car] = model.rc2[_car] = model.r2[_lane];
  }

  /** Six cars: the slider at its least, while paused */
  private void sixCars() {
    view.slidern1.setValue(0);
    // All six cars go to lane 1 at 150, 250 … 650 m, each at 15 m/s; tests then move some of them.
    for (int i = 0; i < 6; i++) put(i, 1, 150 + 100 * i, 15);
  }

  @Test
  void startOpensTheWindowAndTheCarsDriveRound() throws Exception {
    Thread.sleep(800);
    edt(() -> {
      JFrame frame = (JFrame) view.drawingFrame;
      assertTrue(frame.isShowing());
      assertEquals("Frame", frame.getTitle());
      assertTrue(model._isPlaying());
      assertTrue(model.t > 0);
      assertTrue(model.c[0] > 0);
      // 20 cars spread by id % 2, so each of the two lanes holds 10.
      assertEquals(10, model.lcount[0]);
      assertEquals(10, model.lcount[1]);
    });
  }

  @Test
  void playPauseAndResetPutTheCarsBackAndClearThePlot() throws Exception {
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._isPaused());
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._isPlaying());
    Thread.sleep(500);
    edt(() -> {
      assertTrue(((InteractiveTrace) view.trace).getPoints().size() > 1);
      view.resetButton.doClick();
      assertEquals(0, model.t);
      // Car 4 is in lane 0 at (4 / 2) · L0 / ((20 + 1) / 2) in integer division, that is 2 · L0 /
      // 10.
      assertEquals(2 * model.laneLength(0) / 10, model.c[4], 1e-9);
      assertEquals(model.vr0, model.vr[7]);
      assertEquals(1, ((InteractiveTrace) view.trace).getPoints().size());
    });
  }

  @Test
  void driversSpeedUpHoldAndBrakeAndTheMeanSpeedIsPlotted() throws Exception {
    resetAndPause();
    edt(() -> {
      sixCars();
      // Gap 19 − 10 − 4 = 5 m against a wanted 2 + 20 · 0.6 = 14 m, so car 0 brakes by −max(2, 400
      // / 10) = −40 m/s².
      put(0, 0, 10, 20); // brakes behind car 1
      // Car 1's car ahead is car 0 nearly a lap round, so it speeds up at ai.
      put(1, 0, 10 + model.size + 5, 10); // speeds up
      put(2, 1, 100, model.wmax[2]); // at its top speed
      // Car 4 stands 4 m, one car length, ahead, so the gap is 0 and the speed is held to 0 / dt.
      put(3, 1, 300, 0); // standing, its nose at car 4
      put(4, 1, 300 + model.size, 0);
      model.step();
      view.update();
      assertTrue(model.acc[0] < 0);
      assertEquals(model.red, model.clr[0]);
      assertEquals(model.ai, model.acc[1], 1e-9);
      assertEquals(model.yellow, model.clr[1]);
      assertEquals(model.wmax[2], model.vr[2]);
      assertEquals(model.green, model.clr[2]);
      assertEquals(0, model.vr[3]);
      assertEquals(model.blue, model.clr[3]);
      double mean = 0;
      for (int i = 0; i < 6; i++) mean += model.vr[i] * 3.6 / 6;
      assertEquals(mean, model.vavg, 1e-9);
      assertEquals("Vavg=" + Math.round(mean * 10) / 10.0 + " km/hr", ((Set) view.textVavg).values.get("text"));
      // The trace's last point pairs the model time with the mean speed.
      double[] last = ((InteractiveTrace) view.trace).getPoints().get(((InteractiveTrace) view.trace).getPoints().size() - 1);
      assertEquals(model.t, last[0]);
      assertEquals(model.vavg, last[1]);
    });
  }

  @Test
  void theGapADriverWantsFollowsItsReactionTimeAndSafe() throws Exception {
    resetAndPause();
    edt(() -> {
      sixCars();
      // The slider sets rt of the selected car, which is car 0 after the reset.
      view.sliderrt.setValue(1000); // 1 s: wants 2 + 15 m
      put(0, 0, 10, 15);
      // Gap 8 m is short of the wanted 17 m.
      put(1, 0, 10 + model.size + 8, 15);
      model.step();
      assertTrue(model.acc[0] < 0);
      view.sliderrt.setValue(0); // 0.3 s: wants 2 + 4.5 m
      // Car 1 drove on in the step before, so the gap is now more than the 6.5 m wanted.
      put(0, 0, 10, 15);
      model.step();
      assertEquals(model.ai, model.acc[0], 1e-9);
      view.sliderrt.setValue(1000);
      view.checkBox.doClick(); // not safe: wants 2 m
      assertFalse(view.sliderrt.isEnabled());
      put(0, 0, 10, 15);
      // Gap 3 m is above the 2 m that is all a driver wants without safe.
      put(1, 0, 10 + model.size + 3, 15);
      model.step();
      assertEquals(model.ai, model.acc[0], 1e-9);
    });
  }

  @Test
  void noCarEverRunsIntoTheCarAhead() throws Exception {
    resetAndPause();
    edt(() -> {
      // Safe off and lane changes on, so cars follow at 2 m and change lanes; halfway through,
      // pushing the car ahead is also turned on.
      view.checkBox.doClick();
      view.checkBoxchange.doClick();
      boolean braked = false;
      for (int k = 0; k < 3000; k++) {
        if (k == 1500) view.checkBoxfrontmove.doClick();
        model.step();
        // Cars ahead are found again, since moves and lane changes in the step may have changed
        // the order.
        model.findCarsAhead();
        for (int i = 0; i < model.n; i++) {
          assertTrue(model.gap(i) > -1e-9, "car " + i + " at step " + k);
          braked |= model.acc[i] < 0;
        }
      }
      // Guards that the run really made cars brake, so the gap check was put to the test.
      assertTrue(braked);
    });
  }

  @Test
  void pickingACarShowsItsLabelAndFillsTheSliders() throws Exception {
    resetAndPause();
    edt(() -> {
      // Moving over a car selects it and copies its values to the sliders.
      mouse(MouseEvent.MOUSE_MOVED, model.x[5], model.y[5]);
      assertEquals(5, model.st);
      assertTrue(model.showt[5]);
      assertFalse(model.showt[0]);
      assertEquals(5, view.sliderst.getValue());
      assertEquals(model.x[5], ((Set) view.shape).get("x", 0, 0));
      assertEquals(model.px2[5], ((Set) view.shape2_ID).get("x", 0, 0));
      assertTrue(model.msgv.startsWith("id=5 "));
      assertEquals(model.wmax[5] * 3.6, model.wmaxi, 1e-9);
      assertEquals(model.rt[5], model.rti);
      mouse(MouseEvent.MOUSE_MOVED, model.px2[7], model.pw[7]); // its handle
      assertEquals(7, model.st);
      // 3 m below the arrow's tip still hits the arrow.
      mouse(MouseEvent.MOUSE_MOVED, model.px2[9], model.y0 + model.pwmax[9] - 3); // its arrow
      assertEquals(9, model.st);
    });
  }

  @Test
  void topSpeedFromTheArrowWithinItsLimitsAndFromTheSlider() throws Exception {
    resetAndPause();
    edt(() -> {
      mouse(MouseEvent.MOUSE_MOVED, model.x[3], model.y[3]);
      double tip = model.y0 + model.pwmax[3];
      // 200 m up is far past 120 km/hr, so the top speed is cut to 120 / 3.6.
      drag(model.px2[3], tip, model.px2[3], tip + 200);
      assertEquals(120 / 3.6, model.wmax[3], 1e-9);
      assertEquals(120, model.wmaxi, 1e-9);
      // Dragging below the base line cuts the top speed to 0.
      drag(model.px2[3], model.y0 + model.pwmax[3], model.px2[3], model.y0 - 30);
      assertEquals(0, model.wmax[3]);
      view.sliderwm.setValue(500);
      assertEquals(60 / 3.6, model.wmax[3], 1e-9);
    });
  }

  @Test
  void speedFromTheHandleWithinZeroAndTheTopSpeed() throws Exception {
    resetAndPause();
    edt(() -> {
      mouse(MouseEvent.MOUSE_MOVED, model.px2[4], model.pw[4]);
      // The handle sits at y0 + vr · cst, so this asks for 10 m/s; the tolerance absorbs pixel
      // rounding.
      drag(model.px2[4], model.pw[4], model.px2[4], model.y0 + 10 * model.cst);
      assertEquals(10, model.vr[4], 0.5);
      drag(model.px2[4], model.pw[4], model.px2[4], model.y0 + 150);
      assertEquals(model.wmax[4], model.vr[4]);
      drag(model.px2[4], model.pw[4], model.px2[4], model.y0 - 20);
      assertEquals(0, model.vr[4]);
    });
  }

  @Test
  void heldUpDriversChangeLaneWhereThereIsRoomOrPushTheCarAhead() throws Exception {
    resetAndPause();
    edt(() -> {
      view.checkBoxchange.doClick();
      assertTrue(view.checkBoxfrontmove.isEnabled());
      sixCars();
      put(1, 0, 30, 15); // held up behind car 0
      // Gap 30 + 4 + 3 − 30 − 4 = 3 m is short of the 2 + 15 · 0.6 = 11 m wanted, so car 1 is held
      // up.
      put(0, 0, 30 + model.size + 3, 5);
      // At the same place in lane 1 car 2 would be 6 − 4 = 2 m ahead, under dminc, so there is no
      // room.
      put(2, 1, 30 + model.size + 2, 15); // no room beside
      model.step();
      assertEquals(0, model.track[1]);
      assertEquals(0, model.track[0]);
      for (boolean pushed : new boolean[] { false, true }) {
        if (pushed) view.checkBoxfrontmove.doClick();
        put(1, 0, 30, 15);
        put(0, 0, 30 + model.size + 3, 5);
        // Car 2 is now 120 m ahead, so lane 1 has room.
        put(2, 1, 150, 15);
        model.step();
        view.update();
        assertEquals(pushed ? 0 : 1, model.track[1]);
        assertEquals(pushed ? 1 : 0, model.track[0]);
        // rc2 of the car that moved is already lane 1's middle, while rc follows by drc per step.
        assertEquals(model.r2[1], model.rc2[pushed ? 0 : 1]);
        assertEquals(1, model.lcount[0]);
        assertTrue(model.lcountmsg.contains("lane2=5"));
      }
    });
  }

  @Test
  void easyDriversSpeedUpGently() throws Exception {
    resetAndPause();
    edt(() -> {
      view.checkBoxeasy.doClick();
      model.step();
      // Car 0 starts below its top speed with a long gap ahead, so it speeds up at half of ai.
      assertEquals(model.ai / 2, model.acc[0], 1e-9);
    });
  }

  @Test
  void velocityArrowsShowTheCarsVelocity() throws Exception {
    resetAndPause();
    edt(() -> {
      assertFalse(((Set) view.arrowSetV).isVisible(0));
      view.checkBoxshowV.doClick();
      assertTrue(((Set) view.arrowSetV).isVisible(0));
      // The arrow's length equals the speed.
      assertEquals(model.vr[6], Math.hypot(model.vcx[6], model.vcy[6]), 1e-9);
    });
  }

  @Test
  void numberOfCarsWhilePaused() throws Exception {
    resetAndPause();
    edt(() -> {
      mouse(MouseEvent.MOUSE_MOVED, model.x[15], model.y[15]);
      assertTrue(view.slidern1.isEnabled());
      // With 10 cars the selected car 15 no longer exists, so the selection goes back to car 0;
      // car 4 lands at (4 / 2) · L0 / ((10 + 1) / 2) = 2 · L0 / 5.
      view.slidern1.setValue(4); // 10 cars
      assertEquals(10, model.n);
      assertEquals(0, model.st);
      assertEquals(2 * model.laneLength(0) / 5, model.c[4], 1e-9);
      assertEquals(5, model.lcount[1]);
      view.playPauseButton.doClick();
      assertFalse(view.slidern1.isEnabled());
    });
  }

  @Test
  void framesPerSecondFromTheSlider() throws Exception {
    edt(() -> view.sliderFPS.setValue(0)); // 1 frame per second
    assertEquals(1, model.fps);
    double start = model.t;
    Thread.sleep(1500);
    // Each step adds dt = 0.1 s, so under 0.35 s means at most three steps ran in 1.5 s.
    assertTrue(model.t - start < 0.35);
    edt(() -> view.sliderFPS.setValue(19)); // 20 frames per second
    start = model.t;
    Thread.sleep(1500);
    assertTrue(model.t - start > 1.0);
  }

  @Test
  void aCarMovedByHandLandsOnTheNearestLaneAndPoint() throws Exception {
    resetAndPause();
    edt(() -> {
      // The drop point is 58.5 m from the centre line, nearer lane 1's middle at 57.5 m than lane
      // 0's at 52.5 m. On the upper straight it gets c = 2 · x1 + π · r2[1] + x1 − 10.
      drag(model.x[6], model.y[6], 10, model.r2[1] + 1);
      assertEquals(1, model.track[6]);
      assertEquals(2 * model.x1 + Math.PI * model.r2[1] + model.x1 - 10, model.c[6], 1);
      assertEquals(model.r2[1], model.rc[6]);
      assertEquals(model.r2[1], model.y[6]);
      // On the left half circle, 51.5 m from its centre, so lane 0. atan2 gives π/2 there, so c =
      // 4 · x1 + 1.5 · π · r2[0].
      drag(model.x[6], model.y[6], -model.x1 - model.r2[0] + 1, 0);
      assertEquals(0, model.track[6]);
      assertEquals(4 * model.x1 + Math.PI * model.r2[0] * 1.5, model.c[6], 1);
      assertEquals(-model.x1 - model.r2[0], model.x[6], 0.01);
    });
  }

  @Test
  void closingTheWindowRunsTheExitHandlerAndEndsTheProgram() throws Exception {
    int[] status = { -1 };
    SecurityManager old = System.getSecurityManager();
    // A security manager that allows everything but records the exit status and throws, so closing
    // the window cannot end the test run.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission _permission) { }

      @Override
      public void checkExit(int _status) {
        status[0] = _status;
        throw new SecurityException("exit");
      }
    });
    try {
      edt(() -> {
        JFrame frame = (JFrame) view.drawingFrame;
        // The exception thrown by checkExit comes out of the dispatch, which shows that the close
        // handler asked to exit.
        assertThrows(SecurityException.class, () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      });
    } finally {
      // Put back even if the check fails, so later tests run without the recording security
      // manager.
      System.setSecurityManager(old);
    }
    assertTrue(model._isPaused());
    assertEquals(0, status[0]);
  }
}
