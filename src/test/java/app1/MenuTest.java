/*
 * Drives the menus from start-up with key taps and checks goster and the selection fields. It
 * covers the screens before the main menu, the language and sound choices, every main-menu entry
 * and the way back, and the more-games request. It also checks that each used text can be drawn
 * from the font image and fits the canvas width.
 */
package app1;

import static javax.microedition.lcdui.game.GameCanvas.DOWN_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.FIRE_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.LEFT_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.RIGHT_PRESSED;
import static javax.microedition.lcdui.game.GameCanvas.UP_PRESSED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MenuTest extends PhoneTest {
  @Test
  public void logoThenTitleThenLanguage() {
    frames(1);
    assertEquals(1, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(2, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(3, cnv.goster);
  }

  @Test
  public void flagsPickTheLanguageThenSoundScreenFirstAndMenuAfter() {
    // RIGHT then DOWN on goster 3 give dil1 3; reopened from the menu, one DOWN gives 2, and FIRE
    // returns to 5, not 4.
    tap(FIRE_PRESSED, 2);
    tap(RIGHT_PRESSED);
    tap(DOWN_PRESSED);
    assertEquals(3, cnv.dil1);
    tap(FIRE_PRESSED);
    assertEquals(4, cnv.goster);
    tap(FIRE_PRESSED);
    assertEquals(5, cnv.goster);
    tap(DOWN_PRESSED);
    tap(FIRE_PRESSED);
    assertEquals(3, cnv.goster);
    tap(DOWN_PRESSED);
    assertEquals(2, cnv.dil1);
    tap(FIRE_PRESSED);
    assertEquals(5, cnv.goster);
  }

  @Test
  public void soundLeftOnRightOffAndFirePlaysTheMonkey() {
    tap(FIRE_PRESSED, 3);
    tap(RIGHT_PRESSED);
    tap(FIRE_PRESSED);
    assertEquals(0, cnv.ses);
    assertNull(SoundManager.player);
    // Eight UPs take ycord to the top, so two DOWNs pick entry 2, goster 4, where LEFT sets ses to
    // 1.
    tap(UP_PRESSED, 8);
    tap(DOWN_PRESSED, 2);
    tap(FIRE_PRESSED);
    assertEquals(4, cnv.goster);
    tap(LEFT_PRESSED);
    assertEquals(1, cnv.ses);
    tap(FIRE_PRESSED);
    assertEquals(5, cnv.goster);
    assertEquals("/maymun01.wav", cnv.sesisim);
    assertNotNull(SoundManager.player);
  }

  @Test
  public void menuEntriesOpenTheirScreensAndFireComesBack() {
    toMainMenu();
    // screens[entry - 1] is the goster that entry must open.
    int[] screens = {3, 4, 8, 6, 7, 9};
    for (int entry = 1; entry <= 6; entry++) {
      tap(UP_PRESSED, 8);
      tap(DOWN_PRESSED, entry);
      assertEquals(entry, cnv.ycord);
      tap(FIRE_PRESSED);
      assertEquals(screens[entry - 1], cnv.goster);
      // Five DOWNs must stop ydown at 4, and UP must bring it to 3.
      if (screens[entry - 1] == 8) {
        tap(DOWN_PRESSED, 5);
        assertEquals(4, cnv.ydown);
        tap(UP_PRESSED);
        assertEquals(3, cnv.ydown);
      }
      tap(FIRE_PRESSED);
      assertEquals(5, cnv.goster);
    }
    // Nine DOWNs stop ycord at 7, the last entry.
    tap(DOWN_PRESSED, 9);
    assertEquals(7, cnv.ycord);
  }

  @Test
  public void moreGamesHandsOnThePublishersAddressAndExits() {
    toMainMenu();
    tap(DOWN_PRESSED, 7);
    tap(FIRE_PRESSED);
    assertEquals(cnv.url, requested);
    assertTrue(destroyed && exited);
  }

  @Test
  public void everyUsedTextOfEveryLanguageIsInTheFontAndFitsTheScreen() {
    int[] used = {1, 2, 3, 4, 5, 6, 7, 8, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 24, 25, 26, 27};
    for (int dil = 0; dil < 4; dil++) {
      for (int text : used) {
        int[] glyphs = cnv.letter[dil][text];
        // letter[dil][text] holds a glyph count at index 1 and that many glyph numbers, from 1 to
        // 68, starting at index 2, so a text of two glyphs has length 4.
        assertTrue(glyphs.length > 2 && glyphs.length == glyphs[1] + 2);
        for (int i = 2; i < glyphs.length; i++) {
          // Glyph n is harfx[uc1][n - 1]: x, y, width and height in im[0][0], which must also
          // leave three rows below the glyph.
          int[] glyph = cnv.harfx[cnv.uc1][glyphs[i] - 1];
          assertTrue(glyphs[i] >= 1 && glyphs[i] <= 68 && glyph[2] > 0);
          assertTrue(glyph[0] + glyph[2] <= cnv.im[0][0].getWidth() && glyph[1] + glyph[3] + 3 <= cnv.im[0][0].getHeight());
        }
        assertTrue(cnv.harfGenislik(cnv.letter, dil, text, cnv.uc1) <= cnv.getWidth());
      }
    }
  }
}
