package users.ntnu.fkh.highwaytraffic2_pkg;

/**
 * Model of the highway traffic simulation: cars with their own top speed and reaction time drive
 * round a two-lane stadium-shaped road, speed up, follow, brake and may change lanes
 */
public class highwaytraffic2 extends org.colos.ejs.library.Model {

  public highwaytraffic2Simulation _simulation = null;
  public highwaytraffic2View _view = null;

  // Time and view
  public double t; // time (s)
  public double dt; // time step (s)
  public double range; // half the length of the road, curves included (m)
  public double xmin, xmax, ymin, ymax; // world shown in the drawing panel (m)
  public double size; // car length, and the least distance between two car fronts (m)
  public double width; // car width (m)
  public double width2; // width of one car's slot in the bar chart (m)
  public double height; // length of the rectangle drawn for a car (m)
  public double pi, pi1, pi2; // pi, pi/2, 2 pi
  public double stroke; // line width of the plot
  public int npt; // points kept in the plot
  public double size2; // half a car length (m)
  public double pia, pib; // angles where the right half circle starts and ends
  public double cc; // a distance along a lane, while it is worked on (m)
  public int fps; // frames per second
  public boolean frontmove; // the slower car ahead is pushed into the other lane
  public boolean changing; // held-up drivers change lanes
  public java.awt.Color red, green, yellow, blue;

  // The road
  public int nr; // lane lines (lanes = nr - 1)
  public double R; // radius of the inner line (m)
  public double R2; // radius of the outer line (m)
  public double dr; // lane width (m)
  public double[] r; // diameter of each line (m)
  public double[] r2; // radius of the middle of each lane (m)
  public double[] rp; // y of the upper straight of each line (m)
  public double[] rn; // y of the lower straight of each line (m)
  public double dmin; // gap every driver keeps (m)
  public double dmin2; // gap every driver keeps, doubled (m)
  public double dminc; // room a lane change needs ahead and behind (m)
  public double dmin1; // least gap used to work out a braking (m)
  public double dmax; // look-ahead for the car in front: a whole lap (m)
  public double vr0; // start speed (m/s)
  public double drc; // sideways move per step during a lane change (m)
  public double x1; // half the length of a straight; the half circles are centred at -x1 and x1 (m)
  public double x2; // left edge of the bar chart (m)

  // The cars
  public int n1max; // most cars
  public int n1; // cars asked for on the slider
  public int n; // cars on the road
  public double[] x, y; // position (m)
  public double[] c; // distance along its lane (m)
  public double[] c2; // heading (rad)
  public double[] rc; // radius it drives at (m)
  public double[] rc2; // radius of the lane it is heading for (m)
  public double[] vr; // speed (m/s)
  public double[] w; // angular speed on a half circle (rad/s)
  public double[] alpha; // angle travelled on the present half circle (rad)
  public double[] acc; // acceleration (m/s^2)
  public double[] wmax; // the driver's top speed (m/s)
  public int[] cfront; // the car ahead in its lane
  public int[] track; // its lane
  public java.awt.Color[] clr; // colour by state
  public String[] msg; // its id as a label
  public boolean[] showt; // its label shows
  public double[] rt; // the driver's reaction time (s)
  public double rti; // reaction time on the slider (s)
  public double dc; // distance to the car ahead along the lane (m)
  public int id; // a car
  public int it, jt; // lanes
  public double wm; // the highest top speed (km/hr)
  public double ai; // acceleration when speeding up (m/s^2)
  public int st; // the selected car
  public int i1, i2, i3; // loop indexes
  public double wmaxi; // top speed of the selected car on the slider (km/hr)
  public double vavg; // mean speed (km/hr)
  public double vcst; // km/hr per m/s
  public boolean safe; // drivers keep the distance covered in their reaction time
  public boolean checkonce; // a lane change was made in this step
  public double dxc; // length of a dash on the strip map (m)
  public double[] px, py; // position on the strip map (m)
  public double[] px2; // slot in the bar chart (m)
  public double[] pw; // handle of the speed in the bar chart (m)
  public double[] pwmax; // arrow of the top speed in the bar chart (m)
  public double[] vcx, vcy; // velocity arrow (m)
  public double y0; // base line of the bar chart (m)
  public double cst; // bar length per m/s (m)
  public String msgv; // the selected car and its speed
  public double x3; // x of the texts (m)
  public double sh; // distance between the rows of texts (m)
  public double pcst; // strip map length per m of road
  public boolean easy; // easy-going drivers speed up gently
  public int[] lcount; // cars in each lane
  public String lcountmsg; // cars in each lane, as a text
  public boolean showV; // the velocity arrows show

  /**
   * Desktop start: the window opens and the simulation plays
   */
  public static void main(String[] _args) {
    new highwaytraffic2(null, null, null, null, _args, true);
  }

  public highwaytraffic2(String _replaceName, java.awt.Frame _replaceOwnerFrame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _anApplet, String[] _args, boolean _allowAutoplay) {
    _applet = _anApplet;
    _simulation = new highwaytraffic2Simulation(this, _replaceName, _replaceOwnerFrame, _codebase, _allowAutoplay);
  }

  public highwaytraffic2Simulation _getSimulation() { return _simulation; }

  public highwaytraffic2View _getView() { return _view; }

  /**
   * One model step per displayed frame, so model time per second is about fps times dt.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Leaving the page or closing the window stops the simulation
   */
  public void _onExit() {
    _pause();
  }

  /**
   * Puts every variable back to its start value
   */
  public void _resetModel() {
    t = 0.0;
    dt = 0.1;
    pi = Math.PI;
    pi1 = pi / 2;
    pi2 = 2 * pi;
    pia = -pi1;
    pib = pi1;
    cc = 0.0;
    stroke = 2.0;
    npt = 2000;
    size = 4.0;
    size2 = size / 2;
    width = 2.0;
    width2 = 4.0;
    height = size;
    fps = 19;
    frontmove = false;
    changing = false;
    red = java.awt.Color.RED;
    green = java.awt.Color.GREEN;
    yellow = java.awt.Color.YELLOW;
    blue = java.awt.Color.BLUE;
    nr = 3;
    R = 50.0;
    dr = 5.0;
    // R2 = 50 + 2 * 5 = 60 m; the loops below give line diameters 100, 110, 120 m and lane middles
    // 52.5 and 57.5 m.
    R2 = R + (nr - 1) * dr;
    r = new double[nr];
    rp = new double[nr];
    rn = new double[nr];
    for (i1 = 0; i1 < nr; i1++) {
      r[i1] = 2 * (R + i1 * dr);
      rp[i1] = r[i1] / 2;
      rn[i1] = -r[i1] / 2;
    }
    r2 = new double[nr - 1];
    for (i1 = 0; i1 < nr - 1; i1++) r2[i1] = R + (i1 + 0.5) * dr;
    dmin = 2.0;
    dmin2 = 2 * dmin;
    dminc = 8.0;
    dmin1 = 0.5;
    vr0 = 15.0;
    drc = 0.5;
    x1 = 100.0;
    // range = 160 m, so the road spans x from -160 to 160. The bar chart starts 15 m to the right
    // and holds n1max slots of width2.
    range = x1 + R2;
    x2 = range + 15;
    n1max = 36;
    n1 = 20;
    n = n1;
    xmin = -range - 10;
    xmax = x2 + n1max * width2 + 10;
    ymin = -R2 - 25;
    ymax = R2 + 5;
    // Longer than every lane: 400 + 2 pi 60 = 777 m, against about 730 and 761 m. So findCarsAhead
    // always takes any car sharing the lane.
    dmax = 4 * x1 + pi2 * R2;
    x = new double[n1max];
    y = new double[n1max];
    c = new double[n1max];
    c2 = new double[n1max];
    rc = new double[n1max];
    rc2 = new double[n1max];
    vr = new double[n1max];
    w = new double[n1max];
    alpha = new double[n1max];
    acc = new double[n1max];
    wmax = new double[n1max];
    cfront = new int[n1max];
    track = new int[n1max];
    clr = new java.awt.Color[n1max];
    msg = new String[n1max];
    showt = new boolean[n1max];
    rt = new double[n1max];
    rti = 0.6;
    dc = 0.0;
    id = 0;
    it = 0;
    jt = 0;
    wm = 0.0;
    ai = 2.0;
    st = 0;
    wmaxi = 0.0;
    vavg = 0.0;
    vcst = 3.6;
    safe = true;
    checkonce = false;
    dxc = 3.0;
    px = new double[n1max];
    py = new double[n1max];
    px2 = new double[n1max];
    pw = new double[n1max];
    pwmax = new double[n1max];
    vcx = new double[n1max];
    vcy = new double[n1max];
    y0 = -R2 + 10;
    cst = 3.0;
    msgv = "";
    x3 = -x1 + 40;
    sh = 12.0;
    // Scales the outer lane, about 761 m long, to the 320 m width of the road: about 0.42.
    pcst = 2 * range / laneLength(nr - 2);
    easy = false;
    lcount = new int[nr - 1];
    lcountmsg = "";
    showV = false;
  }

  public void reset() {
    _resetModel();
    initialize();
  }

  public void initialize() {
    t = 0.0;
    // _simulation is null until the highwaytraffic2Simulation constructor has returned, so a call
    // made from inside it skips the frame rate.
    if (_simulation != null) _simulation.setFPS(fps);
    // pick reads wmax and rt of car st, which placeCars has just set; update draws from both.
    placeCars();
    pick();
    update();
  }

  public void step() {
    drive();
    update();
  }

  // ---- The driving rules ----

  /**
   * Puts n = n1 cars on the road, spread evenly over the lanes
   */
  public void placeCars() {
    n = n1;
    // Keeps the selected car among the cars on the road, as the reads of vr[st] and wmax[st] need.
    if (st >= n) st = 0;
    for (id = 0; id < n; id++) {
      it = id % (nr - 1);
      track[id] = it;
      rc[id] = rc2[id] = r2[it];
      // id / (nr - 1) is the car's rank in its lane, by integer division. The divisor is the
      // number of cars in lane it: with n = 20 both lanes get 10, and car 4 starts 2/10 of the way
      // along lane 0. With n = 7, lane 0 gets 4 cars and lane 1 gets 3.
      c[id] = (id / (nr - 1)) * laneLength(it) / ((n - it + nr - 2) / (nr - 1));
      vr[id] = vr0;
      acc[id] = 0.0;
      // id = 1 gives 107 km/hr and id = 2 gives 74 km/hr.
      wmax[id] = (70 + (id * 37) % 50) / vcst; // top speeds from 70 to 119 km/hr, slower drivers among them
      rt[id] = rti;
    }
  }

  /**
   * One step of dt: lane changes, then every car speeds up, holds or brakes and moves on
   */
  public void drive() {
    findCarsAhead();
    checkonce = false;
    if (changing) {
      // The loop stops after the first change, so at most one car changes lane per step.
      for (i1 = 0; i1 < n && !checkonce; i1++) {
        i2 = frontmove ? cfront[i1] : i1; // the car that moves over: with pushed, the slower car ahead
        // A car alone in its lane is its own car ahead, so with pushing it moves nobody. Requiring
        // rc == rc2 keeps a car that is still mid-change from turning again.
        if (heldUp(i1) && (!frontmove || i2 != i1) && rc[i2] == rc2[i2] && room(i2)) {
          jt = otherLane(i2);
          // This runs before track changes, because place needs the old lane's radius.
          c[i2] = place(c[i2], r2[track[i2]], r2[jt]);
          track[i2] = jt;
          rc2[i2] = r2[jt];
          checkonce = true;
        }
      }
      // Lanes changed, so the cars ahead are found again before any gap is read.
      if (checkonce) findCarsAhead();
    }
    for (i1 = 0; i1 < n; i1++) {
      dc = gap(i1);
      // Braking is at least ai, and more if stopping within the gap needs it: v = 20 m/s with dc =
      // 5 m gives 40 m/s^2. dmin1 stops a gap of 0 or less from dividing by zero or flipping the
      // sign.
      if (dc < wantedGap(i1)) acc[i1] = -Math.max(ai, vr[i1] * vr[i1] / (2 * Math.max(dc, dmin1)));
      else if (vr[i1] < wmax[i1]) acc[i1] = easy ? ai / 2 : ai;
      else acc[i1] = 0.0;
      double v = Math.min(Math.max(vr[i1] + acc[i1] * dt, 0), wmax[i1]);
      v = Math.min(v, Math.max(dc, 0) / dt); // never further than the gap to the car ahead
      // acc becomes the change actually made after the clamps, so the colour in update shows what
      // happened.
      acc[i1] = (v - vr[i1]) / dt;
      vr[i1] = v;
    }
    for (i1 = 0; i1 < n; i1++) {
      // Wraps at the end of the lap, keeping c within [0, lane length).
      c[i1] = (c[i1] + vr[i1] * dt) % laneLength(track[i1]);
      // The drawn radius moves 0.5 m per step toward the target lane: a 5 m change takes 10 steps,
      // 1 s at dt = 0.1.
      if (Math.abs(rc2[i1] - rc[i1]) <= drc) rc[i1] = rc2[i1];
      else rc[i1] += Math.signum(rc2[i1] - rc[i1]) * drc;
    }
    t += dt;
  }

  /** Length of the middle of lane _lane */
  public double laneLength(int _lane) {
    return 4 * x1 + pi2 * r2[_lane];
  }

  /** Sets cfront[i] to the nearest car ahead in the same lane (the car itself when it is alone) */
  public void findCarsAhead() {
    for (i2 = 0; i2 < n; i2++) {
      cfront[i2] = i2;
      double nearest = dmax;
      for (i3 = 0; i3 < n; i3++) {
        if (i3 == i2 || track[i3] != track[i2]) continue;
        // Adding the length before % keeps the distance non-negative when the other car's c is
        // smaller.
        cc = (c[i3] - c[i2] + laneLength(track[i2])) % laneLength(track[i2]);
        // For two cars at the same c, only the lower index sees the other ahead, at 0 m. The
        // higher index sees it a full lap on, so the two never each wait for the other.
        if (cc == 0 && i3 < i2) cc = laneLength(track[i2]);
        if (cc < nearest) {
          nearest = cc;
          cfront[i2] = i3;
        }
      }
    }
  }

  /** Distance along the lane to the car ahead, less a car length */
  public double gap(int _i) {
    double length = laneLength(track[_i]);
    // With no other car in its lane, a car follows itself: a lap less a car length.
    if (cfront[_i] == _i) return length - size;
    return (c[cfront[_i]] - c[_i] + length) % length - size;
  }

  /** The gap a driver wants: the minimum, and with safe the distance covered in its reaction time */
  public double wantedGap(int _i) {
    return safe ? dmin + vr[_i] * rt[_i] : dmin;
  }

  /** Below its top speed, with a gap short of what it wants */
  public boolean heldUp(int _i) {
    return vr[_i] < wmax[_i] && gap(_i) < wantedGap(_i);
  }

  public int otherLane(int _i) {
    // Lane 0 goes to lane 1, and any other lane to the one below it; with nr = 3 this swaps the
    // two lanes.
    return track[_i] == 0 ? 1 : track[_i] - 1;
  }

  /** The other lane has at least dminc free ahead of and behind car _i's place */
  public boolean room(int _i) {
    it = otherLane(_i);
    cc = place(c[_i], r2[track[_i]], r2[it]);
    double length = laneLength(it);
    for (id = 0; id < n; id++) {
      if (id == _i || track[id] != it) continue;
      double ahead = (c[id] - cc + length) % length;
      // Needs size + dminc = 12 m front to front, both ahead of and behind the new place.
      if (ahead - size < dminc || length - ahead - size < dminc) return false;
    }
    return true;
  }

  /**
   * The same place along the road on another lane: the straights keep their distance, the half
   * circles their angle
   */
  public double place(double _c, double _fromRadius, double _toRadius) {
    // c starts at x = -x1 and runs along the lower straight (length s), the right half circle (p),
    // the upper straight, then the left half circle. Segment ends use the old radius. Example: a
    // quarter of the way round the right half circle at 52.5 m is 200 + 82.5; at 57.5 m it becomes
    // 200 + 90.3.
    double s = 2 * x1, p = pi * _fromRadius;
    if (_c < s) return _c;
    if (_c < s + p) return s + (_c - s) / _fromRadius * _toRadius;
    if (_c < 2 * s + p) return _c - p + pi * _toRadius;
    return 2 * s + pi * _toRadius + (_c - 2 * s - p) / _fromRadius * _toRadius;
  }

  /** A car moved by hand lands on the nearest lane, at the nearest point along it */
  public void dropCar(int _i) {
    // Between the centres this is |y|; beyond them it is measured from the centre at x1 or -x1.
    double rho = Math.hypot(Math.max(Math.abs(x[_i]) - x1, 0), y[_i]); // distance from the nearer centre line
    it = 0;
    // Starts from lane 0, so a tie keeps the lower lane.
    for (jt = 1; jt < nr - 1; jt++) if (Math.abs(rho - r2[jt]) < Math.abs(rho - r2[it])) it = jt;
    double s = 2 * x1, lane = r2[it];
    // Angles count from the point below the right centre and above the left one, where c enters
    // each half circle.
    if (x[_i] > x1) c[_i] = s + Math.atan2(x[_i] - x1, -y[_i]) * lane;
    else if (x[_i] < -x1) c[_i] = 2 * s + pi * lane + Math.atan2(-x1 - x[_i], y[_i]) * lane;
    else if (y[_i] < 0) c[_i] = x[_i] + x1;
    else c[_i] = s + pi * lane + x1 - x[_i];
    track[_i] = it;
    rc[_i] = rc2[_i] = lane;
  }

  /** The selected car's top speed and reaction time go to the sliders */
  public void pick() {
    wmaxi = wmax[st] * vcst;
    rti = rt[st];
  }

  // ---- Fixed relations: what the picture shows, derived from the state ----

  public void update() {
    double s = 2 * x1;
    vavg = 0.0;
    for (it = 0; it < nr - 1; it++) lcount[it] = 0;
    for (id = 0; id < n; id++) {
      double lane = r2[track[id]], p = pi * lane;
      cc = c[id];
      w[id] = 0.0;
      // These are the same four segments as in place. c is measured on the lane middle, but the
      // drawing uses rc, so a car mid-change is drawn between the lanes.
      if (cc < s) {
        x[id] = -x1 + cc;
        y[id] = -rc[id];
        c2[id] = 0.0;
      }
      else if (cc < s + p) {
        alpha[id] = (cc - s) / lane;
        w[id] = vr[id] / lane;
        x[id] = x1 + rc[id] * Math.sin(alpha[id]);
        y[id] = -rc[id] * Math.cos(alpha[id]);
        c2[id] = alpha[id];
      }
      else if (cc < 2 * s + p) {
        x[id] = x1 - (cc - s - p);
        y[id] = rc[id];
        c2[id] = pi;
      }
      else {
        alpha[id] = (cc - 2 * s - p) / lane;
        w[id] = vr[id] / lane;
        x[id] = -x1 - rc[id] * Math.sin(alpha[id]);
        y[id] = rc[id] * Math.cos(alpha[id]);
        c2[id] = pi + alpha[id];
      }
      vcx[id] = vr[id] * Math.cos(c2[id]);
      vcy[id] = vr[id] * Math.sin(c2[id]);
      // Standing (blue) goes before braking (red), then speeding up (yellow), else holding
      // (green).
      clr[id] = vr[id] == 0 ? blue : acc[id] < 0 ? red : acc[id] > 0 ? yellow : green;
      msg[id] = String.valueOf(id);
      showt[id] = id == st;
      px2[id] = x2 + (id + 0.5) * width2;
      pwmax[id] = wmax[id] * cst;
      pw[id] = y0 + vr[id] * cst;
      // The place on the outer lane, scaled onto [-range, range].
      px[id] = -range + place(c[id], lane, r2[nr - 2]) * pcst;
      py[id] = -R2 - 10 - 5 * track[id];
      // Each term is already divided by n, giving the mean in km/hr.
      vavg += vr[id] * vcst / n;
      lcount[track[id]]++;
    }
    lcountmsg = "";
    for (it = 0; it < nr - 1; it++) lcountmsg += "lane" + (it + 1) + "=" + lcount[it] + " ";
    msgv = "id=" + st + " v=" + Math.round(vr[st] * vcst) + " km/hr";
  }

  // ---- What the view asks of the model ----

  public void _method_for_playPauseButton_actionOn() { _play(); }

  public void _method_for_playPauseButton_actionOff() { _pause(); }

  public void _method_for_resetButton_action() { _reset(); }

  public double _method_for_sliderst_maximum() { return n - 1; }

  public boolean _method_for_sliderwm_enabled() { return st < n; }

  public void _method_for_sliderwm_dragaction() { wmax[st] = wmaxi / vcst; }

  public void _method_for_sliderrt_dragaction() { rt[st] = rti; }

  public void _method_for_sliderFPS_dragaction() { _simulation.setFPS(fps); }

  public double _method_for_shapeSet_x() { return -x1; }

  public double _method_for_shapeSet2_x() { return x1; }

  public double _method_for_shapemask_sizeX() { return 2 * x1; }

  public double _method_for_shapemask_sizeY() { return r[nr - 1]; }

  public boolean _method_for_shapeSetcars_enabledPosition() { return _isPaused(); }

  public void _method_for_shapeSetcars_releaseAction() { dropCar(st); }

  public void _method_for_shapeSetcars_enteredAction() { pick(); }

  public double _method_for_shape_x() { return x[st]; }

  public double _method_for_shape_y() { return y[st]; }

  public double _method_for_segmentSet_x() { return -x1; }

  public double _method_for_segmentSet_sizeX() { return 2 * x1; }

  public void _method_for_arrowSetw_dragAction() {
    // Kept within 0 to 120 km/hr, which is 33.3 m/s; the arrow length is the speed times cst.
    wmax[st] = Math.max(0, Math.min(pwmax[st] / cst, 120 / vcst));
    wmaxi = wmax[st] * vcst;
  }

  public void _method_for_arrowSetw_enteredAction() { pick(); }

  public double _method_for_segmentSet2_x() { return -x1; }

  public double _method_for_segmentSet2_sizeX() { return 2 * x1; }

  public double _method_for_textVavg_y() { return sh; }

  public String _method_for_textVavg_text() { return "Vavg=" + Math.round(vavg * 10) / 10.0 + " km/hr"; }

  /**
   * The handle's height above y0, divided by cst, gives the speed, kept between 0 and the top
   * speed.
   */
  public void _method_for_shapeSetV_dragAction() { vr[st] = Math.max(0, Math.min((pw[st] - y0) / cst, wmax[st])); }

  public void _method_for_shapeSetV_enteredAction() { pick(); }

  public double _method_for_shapeblock_sizeX() { return n * width2; }

  /**
   * 120 km/hr is 33.3 m/s times 3, so the bar is 100 m tall.
   */
  public double _method_for_shapeblock_sizeY() { return 120 / vcst * cst; }

  public double _method_for_shape2_ID_x() { return px2[st]; }

  public double _method_for_textlcount_y() { return -sh; }

  public double _method_for_plottingPanel_maximumY() {
    // With no cars on the road, the axis maximum stays 0.
    wm = 0.0;
    for (id = 0; id < n; id++) wm = Math.max(wm, wmax[id] * vcst);
    return wm;
  }

  public boolean _method_for_slidern1_enabled() { return _isPaused(); }

  /**
   * Every car is placed again; pick refreshes the sliders, since st may have gone back to 0.
   */
  public void _method_for_slidern1_dragaction() {
    placeCars();
    pick();
  }
}
