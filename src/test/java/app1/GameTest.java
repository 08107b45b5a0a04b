/*
 * Plays through the game with PhoneTest's taps and frames and checks the canvas fields after each
 * move: the new-game screens, crossing, scoring and penalties, the carried apple, pausing, level
 * ends and the saved best score. The helpers build on each other, from newGame and playLevelOne to
 * step, cross and fall. bringApple and several tests set fields directly to reach a case without
 * playing up to it.
 */
package app1;

import static javax.microedition.lcdui.game.GameCanvas.DOWN_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.FIRE_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.LEFT_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.RIGHT_PRESSED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class GameTest extends PhoneTest {
  void newGame() {
    toMainMenu();
    tap(FIRE_PRESSED);
  }

  void playLevelOne() {
    newGame();
    tap(FIRE_PRESSED);
  }

  /**
   * The two frames run by tap plus three here make five frames per step, the figure cross uses to
   * project the turtles forward.
   */
  void step(int key) {
    tap(key);
    frames(3);
  }

  /** Waits on the bank until no turtle dives as the monkey lands on it, then crosses. */
  void cross(int key) {
    for (boolean safe = false; !safe; ) {
      safe = true;
      for (int t = 0; t < 5; t++) {
        // phase moves kappos[..][2] forward 5 * (t + 1) frames, five per step up to turtle t, with
        // turtles taken in crossing order (reversed going left), and wraps it into 1..49; e.g. t =
        // 0 with 40 gives (39 + 5) % 49 + 1 = 45, unsafe, while 42 gives 47, safe.
        int phase = (cnv.kappos[key == RIGHT_PRESSED ? t : 4 - t][2] - 1 + 5 * (t + 1)) % 49 + 1;
        // Phases 37 to 45 count as diving; one such turtle means waiting a frame and checking all
        // five again.
        safe &= phase < 37 || phase > 45;
      }
      if (!safe) {
        frames(1);
      }
    }
    for (int i = 0; i < 6; i++) {
      step(key);
    }
  }

  void bringApple() {
    cnv.adim = 0;
    cnv.elma1 = 1;
    tap(FIRE_PRESSED);
    frames(2);
  }

  /**
   * Waits up to 100 frames for can to change, then runs one more; the bound keeps a fall that
   * never comes from hanging the test.
   */
  void fall() {
    int can = cnv.can;
    step(RIGHT_PRESSED);
    for (int i = 0; i < 100 && cnv.can == can; i++) {
      frames(1);
    }
    frames(1);
  }

  /**
   * Restarts the MIDlet at level one; elma4 at 5 must bring goster 11 within two frames.
   */
  void levelEnd() throws Exception {
    cnv = start();
    playLevelOne();
    cnv.elma4 = 5;
    frames(2);
    assertEquals(11, cnv.goster);
  }

  String best() throws Exception {
    RecordStore rs = RecordStore.openRecordStore("Turtlemania1", false);
    return new String(rs.getRecord(1));
  }

  @Test
  public void newGameShowsTheStoryWithScoreZeroThenStartsLevelOne() {
    newGame();
    assertEquals(6, cnv.goster);
    assertEquals(0, cnv.puan);
    tap(FIRE_PRESSED);
    assertEquals(10, cnv.goster);
    assertEquals(1, cnv.level);
    assertEquals(9, cnv.can);
  }

  @Test
  public void monkeyCrossesTakesAnAppleDucksAndBringsItHome() {
    playLevelOne();
    cross(RIGHT_PRESSED);
    assertEquals(-30, cnv.adim);
    tap(FIRE_PRESSED);
    frames(2);
    assertEquals(1, cnv.elma1);
    tap(DOWN_PRESSED);
    assertEquals(12, cnv.may);
    frames(10);
    cross(LEFT_PRESSED);
    assertEquals(0, cnv.adim);
    assertEquals(9, cnv.can);
    tap(FIRE_PRESSED);
    frames(2);
    assertEquals(1, cnv.elma4);
    assertEquals(100, cnv.puan);
  }

  @Test
  public void applesScoreByLevelAndFallsCostPointsDownToZeroAndALife() {
    playLevelOne();
    cnv.ses = 1;
    int[] points = {100, 250, 500};
    int[] penalty = {50, 100, 250};
    // Each level starts at 300: on level 2 the apple must give 550 and the fall must leave 450.
    for (int level = 1; level <= 3; level++) {
      cnv.level = level;
      cnv.puan = 300;
      bringApple();
      assertEquals(300 + points[level - 1], cnv.puan);
      int can = cnv.can;
      fall();
      assertEquals(can - 1, cnv.can);
      assertEquals(300 + points[level - 1] - penalty[level - 1], cnv.puan);
      assertEquals(0, cnv.adim);
      assertEquals("/su02.wav", cnv.sesisim);
    }
    // 30 points less the 50-point penalty must stop at 0.
    cnv.level = 1;
    cnv.puan = 30;
    fall();
    assertEquals(0, cnv.puan);
  }

  @Test
  public void crowTakesACarriedAppleUnlessTheMonkeyDucks() {
    playLevelOne();
    cnv.level = 2;
    cnv.elma1 = 1;
    tap(DOWN_PRESSED);
    frames(6);
    assertEquals(1, cnv.elma1);
    for (int i = 0; i < 150 && cnv.elma1 == 1; i++) {
      frames(1);
    }
    assertEquals(0, cnv.elma1);
    assertEquals(1, cnv.kargaelma);
  }

  @Test
  public void softKeyPausesAndPlayGoesOnWithTheSameGame() {
    playLevelOne();
    cnv.elma4 = 2;
    cnv.can = 7;
    cnv.puan = 200;
    // -6 is what the stub canvas sends for F1; here the game's keyPressed is called directly
    // instead.
    cnv.keyPressed(-6);
    frames(1);
    assertEquals(5, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(10, cnv.goster);
    assertEquals(2, cnv.elma4);
    assertEquals(7, cnv.can);
    assertEquals(200, cnv.puan);
  }

  long soundThreads() {
    return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof TurtlemaniaCanvas.SesThread).count();
  }

  @Test
  public void fifthAppleEndsTheLevelAndItsFirstEntryGoesOn() throws Exception {
    playLevelOne();
    // Baseline for the closing waitFor, which needs the SesThread count to be back at or below it.
    long sounds = soundThreads();
    cnv.elma4 = 4;
    bringApple();
    assertEquals(11, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(10, cnv.goster);
    assertEquals(2, cnv.level);
    assertEquals(0, cnv.elma4);
    cnv.can = 1;
    fall();
    assertEquals(11, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(2, cnv.level);
    assertEquals(9, cnv.can);
    cnv.level = 3;
    cnv.elma4 = 5;
    frames(2);
    tap(FIRE_PRESSED);
    assertEquals(10, cnv.goster);
    assertEquals(1, cnv.level);
    waitFor(() -> soundThreads() <= sounds);
  }

  @Test
  public void levelEndMenuOpensMainMenuHelpAndExit() throws Exception {
    levelEnd();
    tap(DOWN_PRESSED);
    tap(FIRE_PRESSED);
    assertEquals(5, cnv.goster);
    levelEnd();
    tap(DOWN_PRESSED, 2);
    tap(FIRE_PRESSED);
    assertEquals(8, cnv.goster);
    levelEnd();
    tap(DOWN_PRESSED, 4);
    tap(FIRE_PRESSED);
    assertTrue(destroyed && exited);
  }

  @Test
  public void bestScoreIsSavedAtLevelEndLoadedAtStartAndKeptOverALowerOne() throws Exception {
    playLevelOne();
    cnv.puan = 600;
    cnv.elma4 = 5;
    frames(1);
    // Polls the store, because best throws while no record exists, and that counts as not yet
    // saved.
    waitFor(() -> {
      try {
        return best().equals("600");
      } catch (Exception ex) {
        return false;
      }
    });
    cnv = start();
    waitFor(() -> cnv.buyuk == 600);
    toMainMenu();
    tap(DOWN_PRESSED, 6);
    tap(FIRE_PRESSED);
    assertEquals(9, cnv.goster);
    assertEquals(600, cnv.nm);
    tap(FIRE_PRESSED);
    tap(FIRE_PRESSED);
    tap(FIRE_PRESSED);
    // can 0 with 100 points must not replace the best of 600: buyuk, cleared to 0, reloads as 600
    // and the record stays "600".
    cnv.puan = 100;
    cnv.can = 0;
    cnv.buyuk = 0;
    frames(1);
    waitFor(() -> cnv.buyuk == 600);
    assertEquals(100, cnv.puan);
    assertEquals("600", best());
  }

  @Test
  public void everySpriteFrameLiesInsideItsImage() {
    playLevelOne();
    // Each dizi[g][f] is the x, y, width and height of a region of im[g][f], held to the bounds
    // drawRegion checks.
    for (int g = 0; g < cnv.dizi.length; g++) {
      for (int f = 0; f < cnv.dizi[g].length; f++) {
        int[] frame = cnv.dizi[g][f];
        assertTrue(frame[0] >= 0 && frame[1] >= 0 && frame[2] > 0 && frame[3] > 0);
        assertTrue(frame[0] + frame[2] <= cnv.im[g][f].getWidth());
        assertTrue(frame[1] + frame[3] <= cnv.im[g][f].getHeight());
      }
    }
  }
}
