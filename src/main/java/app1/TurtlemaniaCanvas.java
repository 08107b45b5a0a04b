/*
 * Runs a MIDP game and its menus on one GameCanvas: the constructor reads text, glyph and
 * sprite-frame tables from resources, computes a layout centered on a fixed 176×220 background
 * area and loads the menu images. Each paint() call polls getKeyStates, lets the block for the
 * current screen number goster react to the keys and draws that screen into the off-screen buffer
 * g1, then flushes only the background rectangle. Screens share fields such as b (reveal animation
 * pending), c and d (cursor or scratch) and the game counters. Each switch between menu and game
 * frees all images with resimYoket before loading the other set. Sounds go through SesThread,
 * which polls baslat, or through SoundManager, and the nested Depo thread keeps the best score in
 * a record store and reports it in buyuk.
 */
package app1;

import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class TurtlemaniaCanvas extends GameCanvas {
  /**
   * Off-screen buffer of the canvas; every screen method draws here rather than into the Graphics
   * passed to paint, and flushGraphics copies it to the display.
   */
  Graphics g1;
  Turtlemania myMidlet;
  boolean pause = false;
  /**
   * goster picks the screen that paint handles and draws: 1 logo, 2 title, 3 language, 4 sound, 5
   * menu, 6 story, 7 about, 8 help, 9 high score, 10 game, 11 level end. The value 20 matches no
   * screen and is set while images are being swapped. b is 0 until a screen has played its reveal
   * animation, bgx and bgy are the background size, and ortala selects centered text in yazdir.
   */
  int basla,bgx,bgy,ch,a,b,c,d,e,f,h,i,ortala=1,goster,x1,y1,num1,num2,nm,sayi1,r1;
  /**
   * ses is 1 for sound on and 0 for off, dil1 is the language row 0 to 3 of letter, and baslat is
   * the request read by SesThread (1 or 2 for the first or second clip). buyuk is the best score
   * written back by Depo, and tip chooses SesThread (1) or SoundManager (2). sx and sy place the
   * background on the screen, and scx and scy are the screen size.
   */
  int r2,r3,r4,r5,r6,sx,sy,scx,scy,en,ses=1,dil1=0,level=3,baslat,buyuk,sonuc,dur,tip;
  /**
   * sesisim1 and sesisim2 are the two clip resources; sesisim holds whichever one was last passed
   * to SoundManager.
   */
  String harf[],harf1="hello",bg1,bg2,bg3,s1,s2,s3,sesisim,sesisim1="/maymun01.wav",sesisim2="/su02.wav";
  String url="http://publisher.example/?partner=demo";
  String dil[][];
  /**
   * harfx[font][glyph] holds the x, y, width and height of a glyph in the letter sheet.
   * num[set][i] holds the same for digit i (0 to 9), plus two more glyphs at 10 and 11, in the
   * digit sheet resim[2]. sayi is the per-digit scratch used by sayiyaz.
   */
  int harfx[][][],num[][][],sayi[][];
  /**
   * resim[0] is the current background and resim[2] the digit sheet. im[group][frame] holds either
   * the menu images from vinyetYukle or the game frames from resimYukle1, whichever loaded last,
   * so the same indices mean different images in the two modes.
   */
  Image resim[],im[][];
  /**
   * letter[language][text] is one text line from dosyaOku: index 1 holds its glyph count n, and
   * indices 2 to n+1 hold 1-based glyph numbers into harfx.
   */
  int letter[][][]=new int[4][][];
   Player p1,p2;
  int dizin[];
	/**
	 * Parse buffer shared with grafikdosyaOku; dosyaOku and dosyaOku1 use local buffers instead.
	 */
	StringBuffer sb = new StringBuffer();      
	/**
	 * dizi[group][frame] is the frame table read by grafikdosyaOku: source x, y, width and height
	 * within im[group][frame], then an x and a y draw offset.
	 */
	int dizi[][][];
	/**
	 * vinyet[n] is the screen x and y computed for menu image im[0][n].
	 */
	int vinyet[][];
         Random r= new Random();
	byte data[];
        /**
         * Free heap bytes last sampled; resimYukle1 and gameScreen compare it with 500000 to
         * decide whether the falling frames exist.
         */
        double mem;
       
        /**
         * Sound thread created and started with the canvas; startLevel replaces it, which ends the
         * old thread's loop.
         */
        SesThread sThread=new SesThread(this);
        /**
         * ky holds the key-state bits read at the start of paint.
         */
        int ky,cont;
      /**
       * ycord is the main menu cursor 0 to 7, ycord1 the level-end cursor 0 to 3, and ydown the
       * help-screen highlight row 1 to 4.
       */
      int ycord=0;
      int ycord1=0;
      int ydown=1;
      //Score
     int puan=10;
  /**
   * oran scales layout offsets in thousandths, so (n*oran)/1000 with oran 489 turns 100 into 48
   * pixels; it is set in dataYukle.
   */
  int oran;
  /**
   * may is the player frame index within im[0] and may2 an offset added to it. may1 is the image
   * group (always 0), mayx and mayy are the player's base position, and mayy1 is its upward lift.
   */
  int may=0;
  int may1;
  int may2;
  int mayx;
  int mayy,mayy1;
  int kapy;
  int alt;
  /**
   * elma1 is 1 while the player carries an item, and elma2 selects the pickup (1) or drop (2)
   * sequence. elma3 counts frames in that sequence, and elma4 counts delivered items; five ends
   * the level.
   */
  int elma1;
  int elma2;
  int elma3;
  int elma4=0;
  /**
   * Lives counter; a completed fall lowers it, and a value below 1 ends the level.
   */
  int can=10;
  /**
   * uc1 is the font index passed to yazdir and uc2 the text line height; both are set from bgx in
   * dataYukle.
   */
  int uc1=1,uc2;
  /**
   * bas1 becomes 1 once the sound screen has been shown, after which the language screen returns
   * straight to the menu.
   */
  int bas1=0;
  int sol;
  /**
   * Frame countdown for the im[8][0] overlay after a level-3 type-9 trigger.
   */
  int uctu1;
  /**
   * 1 while the flying sprite carries the item it took from the player, until it turns around.
   */
  int kargaelma;
  /**
   * Remaining crouch frames; the down key sets 10 and gameScreen lowers it by one per frame.
   */
  int egil;
  /**
   * kar1 is the flying sprite's step per frame, kar2 its current lane in kar, kar3 its animation
   * frame 0 to 3, karyon its direction, karx its offset and kary its lane y.
   */
  int kar1,kar2,kar3,karyon=1,karx,kary;
   /**
    * tim1 is a level-3 clock cycling 1 to 60, and tim2 and tim3 are the image group and y shift
    * for the object being drawn. tim4 is a countdown during which player input is ignored.
    */
   int tim1,tim2,tim3,tim4;
  /**
   * kay is the direction of a step in progress (-1, 0 or 1), kay1 the frames since it began, and
   * adim the player's track position from 0 to -30.
   */
  int kur1,kur2,kur3,kay,kay1,adim;
  /**
   * Facing, 1 or -1; -1 mirrors the player sprite.
   */
  int yon1=1;
  /**
   * Object index 0 to 4 the player stands over, or -1 between objects.
   */
  int yer;
  /**
   * dusme1 is 1 during a fall and dusme counts its frames. keyHeld stays 1 until all keys are
   * released, so one press acts once.
   */
  int dusme,dusme1,keyHeld;
  /**
   * kappos[i] for the five objects holds x, y, a phase from 1 to 49 and a flag that is 1 while the
   * object can be fallen into, followed by a level-3 trigger flag and the trigger type 9 or 11.
   */
  int kappos[][];
  /**
   * Positions of up to five delivered items, shifted by the scene scroll when drawn.
   */
  int elmapos[][];
    /**
     * Nine y values that the flying sprite cycles through, one per pass.
     */
    int kar[];
   /** The Constructor */
    public TurtlemaniaCanvas(Turtlemania midlet) {
        // With true, game-action keys do not call keyPressed; paint reads them through
        // getKeyStates instead.
        super(true);

        g1= this.getGraphics();
        myMidlet = midlet;
 this.setFullScreenMode(true);
        sb= new StringBuffer();
        s1=                   "ABCÇDEFGĞHIİJKLMNOÖPQRSŞTUÜVWXYZ1234567890$€?-+*/&%()@,.''éèàùûùëïäß ";
     	 harf= new String[89];
      harfx= new int[7][89][4];
    dizin= new int[9];

   num= new int[3][15][6];
   sayi=new int[16][5];
  harf= new String[100];
  harfx= new int[7][100][4];
  vinyet= new int[20][2];
     dil= new String[4][50];
     resim= new Image[3];
     im= new Image[20][50];
     kappos=new int[5][10];
     elmapos=new int[10][2];
     kar=new int[10];

       // The sound thread starts polling baslat at once; its players were created in its
       // constructor.
       sThread.start();
        // Order matters: dataYukle computes scx, scy, sx and sy, which vinyetYukle needs to place
        // the menu images, and the frame table must be read before anything draws game frames.
        // puanYukle then starts Depo with the initial score to fetch the stored best into buyuk.
        this.harflerYukle();
			this.dosyaOku();
			this.dosyaOku1();
			 this.grafikdosyaOku();
            this.dataYukle();
            this.vinyetYukle();
         this.puanYukle();
        goster=1;

         g1.setColor(0,0,0);
        g1.fillRect(0,0,getWidth(),getHeight());
        
           // When the screen differs from the background size, drawing is clipped to the centered
           // background rectangle.
           if(bgx!=scx||bgy!=scy)
        {
           g1.setClip(sx,sy,bgx,bgy);
            
        }

         // Sound starts off; the sound screen can turn it on.
         ses=0;
         mem=Runtime.getRuntime().freeMemory();

    }

  /**
   * Loads the first digit sheet into resim[2] and sets num1 to 0 so that sayiyaz uses the matching
   * rectangles in num[0]. A load failure is ignored and leaves resim[2] unset.
   */
  public void  harflerYukle() {
	try {
		  resim[2]=Image.createImage("/renkliharf1.png");
		  num1=0;
		 
	}
	catch (Exception ex) {
	}
   }

   void dosyaOku() {
        int a=0,b=0,c=0,d=0,satir=0,ctr=0;
        InputStream iStream =getClass().getResourceAsStream("/kaplumbaga_laflar.txt");
		StringBuffer sb = new StringBuffer();
        int ch;

        try{
        while((ch=iStream.read())!=-1){
         if(ch=='\n'){
           if(c==0){
            // First line only: the number of texts per language.
            d=Integer.parseInt(sb.toString());
             letter=new int[4][d][];
             c++;
            }
           else{
            if(c==1){
             // A count line starts a new entry sized for its count plus the two leading slots.
             ctr=Integer.parseInt(sb.toString());
             letter[a][b]=new int[ctr+2];
            }
            // c is the slot for the current value. After the last glyph is stored, c exceeds the
            // count, resets to 1 and moves on to the next text, and after d texts the next
            // language begins.
            letter[a][b][c]=Integer.parseInt(sb.toString());
          if(c<=letter[a][b][1])
          {
            c++;
          }
          else{
             c=1;
             b++;
               if(b==d){
                a++;
                b=0;
             }
          }
           }
          // Each complete line is consumed here and the buffer cleared; carriage returns are never
          // appended, so CRLF files parse the same.
          sb.delete(0,sb.length());
        }
        else if(ch!='\r'){
          sb.append((char)ch);
         }
       }

       }catch(Exception ex){  
       }
    }

  /**
   * Reads the glyph table. The first 68 lines are glyph strings stored in harf, and every later
   * line is one number filling harfx[font][glyph][0..3] in order, four per glyph and 68 glyphs per
   * font. So the 69th line becomes harfx[0][0][0] and the 341st line (68 + 272 + 1) becomes
   * harfx[1][0][0].
   */
  void dosyaOku1() {
        int a=0,b=0,c=0,d=0;
		StringBuffer sb = new StringBuffer();
		InputStream iStream =getClass().getResourceAsStream("/harfkoordinatlar.txt");
        int ch;

        try{
        while((ch=iStream.read())!=-1){
        if(ch=='\n'){
           if(a<68){
             harf[a]=sb.toString();
             sb.delete(0,sb.length());
             a++;
           }else{
			  harfx[b][c][d]=Integer.parseInt(sb.toString());
              sb.delete(0,sb.length());
              d++;
              if(d==4){
                d=0;
                c++;
              }
              if(c==68){
               b++;
			   c=0;
              }
			}
         }else if(ch!='\r'){
		 sb.append((char)ch);
		 }
       }
       }catch(Exception ex){
        }
    }

    /**
     * Returns a text's width in pixels by summing the width column of harfx for each glyph number
     * from index 2. Glyph numbers are 1-based, hence the -1. For glyph widths 7, 9 and 6 it
     * returns 22.
     */
    public int harfGenislik(int [][][]dizi,int dil,int kelime,int font){
		int k=0;
		for(int i=2;i<dizi[dil][kelime].length;i++)
        {
          k+=harfx[font][dizi[dil][kelime][i]-1][2];
        }
		 return k;
    }

   /**
    * Draws text dizin[dil][kelime] glyph by glyph from the letter sheet im[0][0], advancing x by
    * each glyph's width. With ortala 0 it starts at x1. With ortala 1 it ignores x1 and centers
    * the text on the canvas, for example starting at 120 - 22/2 = 109 on a 240-pixel screen. The
    * source rectangle starts one pixel lower and is two pixels taller than the stored one.
    */
   public void yazdir(Graphics g,int [][][]dizin,int dil, int kelime, int font,int ortala,int x1,int y1)
    {
		int k=0;
      int a=0;
		switch(ortala){
			case 0:
				for(int i=2;i<dizin[dil][kelime].length;i++)
               {
            g.drawRegion(im[0][0],harfx[font][dizin[dil][kelime][i]-1][0],1+harfx[font][dizin[dil][kelime][i]-1][1],harfx[font][dizin[dil][kelime][i]-1][2],2+harfx[font][dizin[dil][kelime][i]-1][3],Sprite.TRANS_NONE,x1+k,y1,0);
            k=k+harfx[font][dizin[dil][kelime][i]-1][2];

             }
             break;

			case 1:
				// k is the centered start x, and a accumulates the glyph widths drawn so far. The
				// width is measured from letter, the array every caller passes as dizin.
				k=(this.getWidth()/2)-((harfGenislik(letter,dil,kelime,font)/2));
				for(int i=2;i<dizin[dil][kelime].length;i++)
               {
			   g.drawRegion(im[0][0],harfx[font][dizin[dil][kelime][i]-1][0],1+harfx[font][dizin[dil][kelime][i]-1][1],harfx[font][dizin[dil][kelime][i]-1][2],2+harfx[font][dizin[dil][kelime][i]-1][3],Sprite.TRANS_NONE,a+k,y1,0);
			   a=a+harfx[font][dizin[dil][kelime][i]-1][2];

			   }
             break;

		}
    }
    
    /**
     * Owns two WAV players and plays them on request: the owner sets baslat to 1 or 2, and run
     * starts the matching player and resets baslat to 0, checking every 50 ms.
     */
    static class SesThread extends Thread {
           Player p1,p2;
           String sesisim;
           String sesisim1;String sesisim2;
        private final TurtlemaniaCanvas owner;

        public SesThread(TurtlemaniaCanvas canvas) {
           owner = canvas;
            sesisim1="/maymun01.wav";
           sesisim2="/su02.wav";
            // Both players are created from resources up front; if creation fails the exception is
            // ignored and that player stays null.
            try {

                InputStream iStream = getClass().getResourceAsStream(sesisim1);

                p1  = Manager.createPlayer(iStream, "audio/x-wav");
                iStream = getClass().getResourceAsStream(sesisim2);
                p2=Manager.createPlayer(iStream, "audio/x-wav");

            } catch (Exception ex) {

            }
        }

    /**
     * Keeps polling while the owner's sThread field is this thread or null. resimYoket sets the
     * field to null, which keeps this loop alive; startLevel assigns a new thread, which makes
     * this one leave the loop and close both players. Any exception ends the loop and is printed.
     */
    public void run() {
       
        try {
            
            while (owner.sThread == this || owner.sThread == null) {
            if(owner.baslat==1)
            {
               p1.start();
               // Reset so each request starts the clip once.
               owner.baslat=0;
            }
           if(owner.baslat==2)
            {
                p2.start();
                owner.baslat=0;
            }
                Thread.sleep(50);
            }
            p1.close();
            p2.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

 /**
  * Swaps in the game images: background bg2, and the second digit sheet with num1 set to 1. It
  * also loads the frame groups that gameScreen indexes by number: player frames in 0, objects in
  * 1, 9 and 11, falling frames in 2, the flying sprite in 3, the type-11 trigger animation in 10,
  * and single images elsewhere. A load failure skips the remaining loads. Callers free the
  * previous images with resimYoket first.
  */
 void resimYukle1() {
    	try {
		resim[0]=Image.createImage(this.bg2);
	    resim[2]=Image.createImage("/renkliharf2.png");
        num1=1;

		im[0][0]=Image.createImage("/kaplumbaga_001_001.png");
		im[0][1]=Image.createImage("/kaplumbaga_001_002.png");
		im[0][2]=Image.createImage("/kaplumbaga_001_003.png");
		im[0][3]=Image.createImage("/kaplumbaga_001_004.png");
		im[0][4]=Image.createImage("/kaplumbaga_001_005.png");
		im[0][5]=Image.createImage("/kaplumbaga_001_006.png");
		im[0][6]=Image.createImage("/kaplumbaga_001_007.png");
		im[0][7]=Image.createImage("/kaplumbaga_001_008.png");
		im[0][8]=Image.createImage("/kaplumbaga_001_009.png");
		im[0][9]=Image.createImage("/kaplumbaga_001_010.png");
		im[0][10]=Image.createImage("/kaplumbaga_001_011.png");
		im[0][11]=Image.createImage("/kaplumbaga_001_012.png");
		im[0][12]=Image.createImage("/kaplumbaga_001_013.png");
		im[0][13]=Image.createImage("/kaplumbaga_001_014.png");
		im[0][14]=Image.createImage("/kaplumbaga_001_015.png");
		im[0][15]=Image.createImage("/kaplumbaga_001_016.png");
		im[0][16]=Image.createImage("/kaplumbaga_001_017.png");
		im[0][17]=Image.createImage("/kaplumbaga_001_018.png");
		im[0][18]=Image.createImage("/kaplumbaga_001_019.png");
		im[0][19]=Image.createImage("/kaplumbaga_001_020.png");
		im[0][20]=Image.createImage("/kaplumbaga_001_021.png");
		im[0][21]=Image.createImage("/kaplumbaga_001_022.png");
		im[0][22]=Image.createImage("/kaplumbaga_001_023.png");
		im[0][23]=Image.createImage("/kaplumbaga_001_024.png");
		im[0][24]=Image.createImage("/kaplumbaga_001_025.png");
		im[0][25]=Image.createImage("/kaplumbaga_001_026.png");

		im[1][0]=Image.createImage("/kaplumbaga_002_001.png");
		im[1][1]=Image.createImage("/kaplumbaga_002_002.png");
		im[1][2]=Image.createImage("/kaplumbaga_002_003.png");
		im[1][3]=Image.createImage("/kaplumbaga_002_004.png");
		im[1][4]=Image.createImage("/kaplumbaga_002_005.png");
            // gameScreen tests this same mem value against the same limit before drawing group 2,
            // so the two limits must stay equal.
            mem=Runtime.getRuntime().freeMemory();
            // the falling animation frames are loaded only when enough memory is free
            if(mem>500000)
              {
                  im[2][0]=Image.createImage("/kaplumbaga_003_001.png");
                  im[2][1]=Image.createImage("/kaplumbaga_003_002.png");
                  im[2][2]=Image.createImage("/kaplumbaga_003_003.png");
                  im[2][3]=Image.createImage("/kaplumbaga_003_004.png");
                  im[2][4]=Image.createImage("/kaplumbaga_003_005.png");
                  im[2][5]=Image.createImage("/kaplumbaga_003_006.png");
                  im[2][6]=Image.createImage("/kaplumbaga_003_007.png");
              }

                
                im[3][0]=Image.createImage("/kaplumbaga_004_001.png");
		im[3][1]=Image.createImage("/kaplumbaga_004_002.png");
		im[3][2]=Image.createImage("/kaplumbaga_004_003.png");
		im[3][3]=Image.createImage("/kaplumbaga_004_004.png");
		im[3][4]=Image.createImage("/kaplumbaga_004_005.png");

                im[4][0]=Image.createImage("/kaplumbaga_005_001.png");
                im[5][0]=Image.createImage("/kaplumbaga_006_001.png");
                im[6][0]=Image.createImage("/kaplumbaga_007_001.png");
                im[7][0]=Image.createImage("/kaplumbaga_008_001.png");
                im[8][0]=Image.createImage("/kaplumbaga_009_001.png");
                im[9][0]=Image.createImage("/kaplumbaga_010_001.png");
                im[9][1]=Image.createImage("/kaplumbaga_010_002.png");
                im[9][2]=Image.createImage("/kaplumbaga_010_003.png");
                im[9][3]=Image.createImage("/kaplumbaga_010_004.png");
                im[9][4]=Image.createImage("/kaplumbaga_010_005.png");
                im[9][5]=Image.createImage("/kaplumbaga_010_006.png");
                im[10][0]=Image.createImage("/kaplumbaga_011_001.png");
		im[10][1]=Image.createImage("/kaplumbaga_011_002.png");
		im[10][2]=Image.createImage("/kaplumbaga_011_003.png");
		im[10][3]=Image.createImage("/kaplumbaga_011_004.png");
		im[10][4]=Image.createImage("/kaplumbaga_011_005.png");
                im[11][0]=Image.createImage("/kaplumbaga_012_001.png");
                im[11][1]=Image.createImage("/kaplumbaga_012_002.png");
                im[11][2]=Image.createImage("/kaplumbaga_012_003.png");
                im[11][3]=Image.createImage("/kaplumbaga_012_004.png");
                im[11][4]=Image.createImage("/kaplumbaga_012_005.png");
                im[12][0]=Image.createImage("/ok3.png");

    	}
    	catch (Exception ex) {
        }
   }



/**
 * Sets the fixed layout: a 176×220 background centered on the screen, the scale oran, and the
 * digit rectangles for both digit sheets. It also sets the font, line height and sound mode, plus
 * the start positions of the player, the five objects, the delivered items and the flying sprite's
 * lanes. On a 240×320 screen sx is 32 and sy is 50; on a smaller screen they go negative.
 */
public void  dataYukle() {
       bg1="/BG_A2.png";
       bg2="/BG_B2.png";
       bg3="/BG_C2.png";
       bgx=176;bgy=220;
       oran=489;
       en=660;
       
       
       scx=this.getWidth();//ekranin enini geri dondurur
	   scy=this.getHeight();//ekranin boyunu geri dondurur
	   sx=(scx-bgx)/2;// arka planin koordinatlari
	   sy=(scy-bgy)/2;

     // num[0] describes the first digit sheet and num[1] the second; entries 0 to 9 are the
     // digits, laid left to right along the top row.
     num[0][0][0]=0;
      num[0][0][1]=0;
     num[0][0][2]=14;
     num[0][0][3]=18;

     num[0][1][0]=14;
     num[0][1][1]=0;
     num[0][1][2]=13;
     num[0][1][3]=18;

    num[0][2][0]=28;
   num[0][2][1]=0;
   num[0][2][2]=15;
   num[0][2][3]=18;

      num[0][3][0]=43;
     num[0][3][1]=0;
     num[0][3][2]=14;
     num[0][3][3]=18;

    num[0][4][0]=57;
    num[0][4][1]=0;
    num[0][4][2]=15;
    num[0][4][3]=18;

    num[0][5][0]=72;
    num[0][5][1]=0;
    num[0][5][2]=13;
    num[0][5][3]=18;

    num[0][6][0]=85;
    num[0][6][1]=0;
    num[0][6][2]=15;
    num[0][6][3]=18;

    num[0][7][0]=100;
    num[0][7][1]=0;
    num[0][7][2]=14;
    num[0][7][3]=18;

    num[0][8][0]=114;
    num[0][8][1]=0;
    num[0][8][2]=14;
    num[0][8][3]=18;

    num[0][9][0]=128;
    num[0][9][1]=0;
    num[0][9][2]=14;
    num[0][9][3]=18;

    num[0][10][0]=142;
    num[0][10][1]=0;
    num[0][10][2]=17;
    num[0][10][3]=18;

   num[0][11][0]=0;
   num[0][11][1]=0;
   num[0][11][2]=14;
   num[0][11][3]=18;

    num[1][0][0]=0;
      num[1][0][1]=0;
     num[1][0][2]=10;
     num[1][0][3]=14;

     num[1][1][0]=11;
     num[1][1][1]=0;
     num[1][1][2]=10;
     num[1][1][3]=14;

    num[1][2][0]=22;
   num[1][2][1]=0;
   num[1][2][2]=12;
   num[1][2][3]=14;

      num[1][3][0]=34;
     num[1][3][1]=0;
     num[1][3][2]=11;
     num[1][3][3]=14;

    num[1][4][0]=45;
    num[1][4][1]=0;
    num[1][4][2]=12;
    num[1][4][3]=14;

    num[1][5][0]=57;
    num[1][5][1]=0;
    num[1][5][2]=11;
    num[1][5][3]=14;

    num[1][6][0]=68;
    num[1][6][1]=0;
    num[1][6][2]=12;
    num[1][6][3]=14;

    num[1][7][0]=80;
    num[1][7][1]=0;
    num[1][7][2]=11;
    num[1][7][3]=14;

    num[1][8][0]=91;
    num[1][8][1]=0;
    num[1][8][2]=11;
    num[1][8][3]=14;

    num[1][9][0]=103;
    num[1][9][1]=0;
    num[1][9][2]=11;
    num[1][9][3]=14;

    num[1][10][0]=114;
    num[1][10][1]=0;
    num[1][10][2]=8;
    num[1][10][3]=14;

   num[1][11][0]=126;
   num[1][11][1]=0;
   num[1][11][2]=17;
   num[1][11][3]=17;

     // With bgx fixed at 176, only the first branch runs: font 0 and 12-pixel lines, and tip stays
     // 2, so sounds use SoundManager.
     if(bgx<=200)
       {
         uc1=0;
         uc2=12;
       }
     if(bgx>200)
      {
         uc1=1;
         uc2=16;
      }
    tip=2;
    if(bgx>310)
        tip=1;

   // With oran 489: mayx = sx + 53, mayy = sy + 88 and kapy = mayy + 39.
   mayx=sx+(oran*110)/1000;
  mayy=sy+2*bgy/5;
  kapy=mayy+(oran*80)/1000;

   // The objects sit 73, 146, 220, 293 and 366 pixels right of mayx, and their starting phases 1,
   // 20, 38, 10 and 45 are staggered so they do not cycle in step.
   kappos[0][0]=mayx+(oran*150)/1000;
  kappos[0][1]=kapy;
  kappos[0][2]=1;

  kappos[1][0]=mayx+(2*oran*150)/1000;
  kappos[1][1]=kapy;
  kappos[1][2]=20;

  kappos[2][0]=mayx+(3*oran*150)/1000;
  kappos[2][1]=kapy;
  kappos[2][2]=38;

  kappos[3][0]=mayx+(4*oran*150)/1000;
  kappos[3][1]=kapy;
  kappos[3][2]=10;

  kappos[4][0]=mayx+(5*oran*150)/1000;
  kappos[4][1]=kapy;
  kappos[4][2]=45;

  // Delivered items are drawn left of mayx and below kapy, each one a little lower.
  elmapos[0][0]=mayx-(50*oran)/1000;
  elmapos[0][1]=kapy+(40*oran)/1000;

  elmapos[1][0]=mayx-(30*oran)/1000;
  elmapos[1][1]=kapy+(44*oran)/1000;

  elmapos[2][0]=mayx-(60*oran)/1000;
  elmapos[2][1]=kapy+(48*oran)/1000;

  elmapos[3][0]=mayx-(40*oran)/1000;
  elmapos[3][1]=kapy+(55*oran)/1000;

  elmapos[4][0]=mayx-(25*oran)/1000;
  elmapos[4][1]=kapy+(60*oran)/1000;

  // Nine lanes from sy + 0 to sy + 48; kar1 = 14 pixels per frame is the flying sprite's speed.
  kar[0]=sy+(12*oran)/1000;
  kar[1]=sy+(80*oran)/1000;
  kar[2]=sy+(20*oran)/1000;
  kar[3]=sy+(100*oran)/1000;
  kar[4]=sy+(5*oran)/1000;
  kar[5]=sy+(75*oran)/1000;
  kar[6]=sy+(10*oran)/1000;
  kar[7]=sy+(50*oran)/1000;
  kar[8]=sy+(2*oran)/1000;
  karx=0;
  kar1=(30*oran)/1000;
  kar2=0;
  kary=kar[kar2];

}



/**
 * Loads the menu images: background bg1, the first digit sheet with num1 set to 0, and the letter
 * sheet in im[0][0]. It also loads the images drawn by logoScreen and logolar, the two sound icons
 * and four language tiles, and computes where they go.
 */
void vinyetYukle(){

  try {

		resim[0]=Image.createImage(this.bg1);
		resim[2]=Image.createImage("/renkliharf1.png");
		num1=0;

		im[0][0]=Image.createImage("/harfler.png");
                im[0][1]=Image.createImage("/webadres.png");
                im[0][2]=Image.createImage("/murfylogob.png");
                im[0][3]=Image.createImage("/firmalogo.png");
                im[0][4]=Image.createImage("/nota_a.png");
                im[0][5]=Image.createImage("/nota_b.png");
                im[0][6]=Image.createImage("/ok3.png");
		im[0][7]=Image.createImage("/F001_B.png");
		im[0][8]=Image.createImage("/F002_B.png");
		im[0][9]=Image.createImage("/F003_B.png");
		im[0][10]=Image.createImage("/F004_B.png");

                // The four tiles form a 2×2 grid around the screen center with a 10-pixel gap;
                // with a 240-pixel screen and 40-pixel tiles, the left column starts at 75 and the
                // right at 125. The sound icons sit 10 pixels either side of center.
                vinyet[7][0]=(scx/2)-im[0][7].getWidth()-5;
		vinyet[7][1]=(scy/2)-im[0][7].getHeight()-5;
		vinyet[8][0]=scx/2+5;
		vinyet[8][1]=scy/2-im[0][8].getHeight()-5;
		vinyet[9][0]=scx/2-im[0][8].getWidth()-5;
		vinyet[9][1]=scy/2+5;
		vinyet[10][0]=scx/2+5;
		vinyet[10][1]=scy/2+5;
                vinyet[4][0]=scx/2-im[0][4].getWidth()-10;
		vinyet[4][1]=scy/2-im[0][4].getHeight()/2;
		vinyet[5][0]=scx/2+10;
		vinyet[5][1]=scy/2-im[0][5].getHeight()/2;

   }catch(Exception ex){}

   }

 /**
  * Reloads the same menu images as vinyetYukle but with background bg3, and reuses the positions
  * vinyetYukle already stored in vinyet; it runs when the game returns to the menus.
  */
 void vinyetYukle1(){
   try {
                  resim[0]=Image.createImage(this.bg3);
	  	  resim[2]=Image.createImage("/renkliharf1.png");
		  num1=0;

		im[0][0]=Image.createImage("/harfler.png");
                im[0][1]=Image.createImage("/webadres.png");
                im[0][2]=Image.createImage("/murfylogob.png");
                im[0][3]=Image.createImage("/firmalogo.png");
                im[0][4]=Image.createImage("/nota_a.png");
                im[0][5]=Image.createImage("/nota_b.png");
                im[0][6]=Image.createImage("/ok3.png");
		im[0][7]=Image.createImage("/F001_B.png");
		im[0][8]=Image.createImage("/F002_B.png");
		im[0][9]=Image.createImage("/F003_B.png");
		im[0][10]=Image.createImage("/F004_B.png");

   }catch(Exception ex){}

   }

/**
 * Reads the frame table into dizi: a group count, then per group a frame count followed by six
 * numbers per frame, one per line. It reuses the fields ch, a, b and sb as parse state, so it runs
 * in the constructor before those fields take their other meanings. For example, left 10 and right
 * 42 are stored as width 32.
 */
void grafikdosyaOku(){

	InputStream iStream  = this.getClass().getResourceAsStream("/kaplumbaga_pngkoords2.txt");
	try{

	while((ch=iStream.read())!=-1){
        if( ch=='\n'){
           a=Integer.parseInt(sb.toString());
		   sb.delete(0,sb.length());
		   break;
         }else if(ch!='\r'){
         sb.append((char)ch);
		 }

		}
		// One row per group, each sized by its own frame-count line.
		dizi= new int[a][][];
		for (int i=0;i<a;i++){
		while((ch=iStream.read())!=-1){
        if( ch=='\n'){
           b=Integer.parseInt(sb.toString());
		   dizi[i]=new int[b][6];
		   sb.delete(0,sb.length());
		   break;

         }else if(ch!='\r'){
         sb.append((char)ch);
		 }
		}
		 for(int j=0;j<b;j++){
            for(int k=0;k<6;k++){
				while((ch=iStream.read())!=-1){

					if(ch=='\n'){
					// columns 2 and 3 are stored as width and height
					if(k==2){
                         dizi[i][j][k]=Integer.parseInt(sb.toString())-dizi[i][j][0];
                    }else if(k==3){
                         dizi[i][j][k]=Integer.parseInt(sb.toString())-dizi[i][j][1];
                    }else{
                              dizi[i][j][k]=Integer.parseInt(sb.toString());
                    }

                     sb.delete(0,sb.length());
                     break;

                   }else if(ch!='\r'){
                      sb.append((char)ch);
                     }
                   }
                 }

                }
		}
		}
	catch(Exception ex){
		System.out.println(ex.getMessage());
	}

  }






   /**
    * Handles only negative key codes, and only in the game: the player leaves for the main menu,
    * with dur set so that the menu's first item resumes the game. goster is 20, which matches no
    * screen in paint, while the images are swapped, and then becomes 5. keyHeld stops the key
    * still held from acting in the menu.
    */
   public void keyPressed(int keyCode) {
         if (keyCode<0)
           {

          
          if(goster==10)
		    {

                          goster=20;
                          dur=1;
                           resimYoket();
                           vinyetYukle1();
                           keyHeld=1;
                           c=1;
                           d=1;
                           b=0;                          
                          goster=5;

		     }

           }



  }


   /**
    * Handles input for the current screen, then draws it. keyHeld is cleared only when no key is
    * down, so branches that set it act once per press, while branches that leave it unset, such as
    * game movement and the help cursor, repeat while the key is held. The blocks run from screen
    * 11 down to 1, and every switch to a screen whose block comes later also sets keyHeld, so one
    * press cannot act on two screens in one call.
    */
   public void paint(Graphics g) {

        ky=this.getKeyStates();
        if(ky==0)
          keyHeld=0;
        
		if(goster==11 && keyHeld==0)
 	     {
                 // Level-end menu: item 0 continues, 1 goes to the main menu, 2 to help, and 3
                 // exits.
                 if( (ky & GameCanvas.FIRE_PRESSED) != 0)
                        {

                           keyHeld=1;                            
                           // With sound on, tip 2 plays the clip through SoundManager, and tip 1
                           // asks SesThread to play it by setting baslat.
                           if(ses==1&&tip==2)
                           {
                              sesisim=sesisim1;
                              SoundManager.playSound(sesisim, 0);  
                           }
                          if(ses==1&&tip==1)
                           baslat=1;
                           // Item 0: after level 3 a new game starts at level 1; below level 3,
                           // five delivered items start the next level, and fewer replay the same
                           // one.
                           if(this.level==3&&this.ycord1==0){newGame();
                           }
                            if(this.elma4==5&&this.ycord1==0&&level<3){level=level+1;startLevel();}
                           if(this.elma4<5&&this.ycord1==0){
                                                    startLevel();
						     }
							if(this.ycord1==1)
							   {
                                                             menuScreen();
                                                             goster=5;
                                                            
								}
							if(this.ycord1==2)
                                                        {helpScreen();
                                                         goster=8;
							 }
                                                        if(this.ycord1==3)
                                                       {myMidlet.destroyApp(true);
                                                        myMidlet.notifyDestroyed();
							 }
                          }

                if((ky & GameCanvas.UP_PRESSED) != 0)
                        {
                          this.ycord1--;
   if(this.ycord1<0)
	   { this.ycord1=0;}
                         }

                  if((ky & GameCanvas.DOWN_PRESSED) != 0)
                    { this.ycord1++;
                      if(this.ycord1>3)
		     {this.ycord1=3;}
                     }
	     }
		
		 
		if(goster==10&&keyHeld==0){
                
                 // Fire in the game: at the far end (adim -30) it starts the pickup, and at the
                 // start (adim 0) while carrying it starts the drop. tim4 blocks input during a
                 // level-3 trigger.
                 if(( ky & GameCanvas.FIRE_PRESSED)!= 0 && tim4==0) //fire basildi
                        {

                           if(ses==1&&tip==2)
                           {
                              sesisim=sesisim1;
                              SoundManager.playSound(sesisim, 0);  
                           }
                          if(ses==1&&tip==1)
                           baslat=1;
                            b=0;
                             if(this.adim==-30)
                                  {this.elma1=1;this.elma2=1;elma3=0;}
                            if(adim==0&&this.elma1==1){elma2=2;elma3=0;}
                         }


                 // Left or right starts a five-frame step only when no step is in progress, the
                 // player frame index may is 0 and tim4 is 0.
                 if( (ky & GameCanvas.LEFT_PRESSED) != 0&&kay==0&&may==0&&tim4==0)
                         {
                            this.kay=-1;
                            this.kay1=0;
                            this.yon1=-1;
                             this.sol=(100*oran)/1000;
                         }

                  if( (ky & GameCanvas.RIGHT_PRESSED) != 0&&kay==0&&may==0&&tim4==0)
                         { 
                            this.kay=1;
                            this.kay1=0;
                            this.yon1=1;
                            this.sol=0;
                         }


                  // Down starts a ten-frame crouch.
                  if( (ky & GameCanvas.DOWN_PRESSED) != 0&&kay==0&&may==0&&tim4==0)
		    { 
                      this.egil=10;

                         }
    
    }
    
    // The high score, about and help screens return to the menu on fire, with its cursor at the
    // top.
    if(goster==9&&keyHeld==0)
    {
      if( (ky & GameCanvas.FIRE_PRESSED) != 0)
    {keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;

    b=0;
      this.ycord=0;
      
      goster=5;
       }

    }

     if(goster==8&&keyHeld==0)
      { if( (ky & GameCanvas.FIRE_PRESSED) != 0)
        {
                 keyHeld=1;
                           if(ses==1&&tip==2)
                           {
                              sesisim=sesisim1;
                              SoundManager.playSound(sesisim, 0);  
                           }
                          if(ses==1&&tip==1)
                           baslat=1;

                           b=0;
                           this.ycord=0;
                           goster=5;
         }
         // Up and down move the help highlight between rows 1 and 4.
         if((ky & GameCanvas.UP_PRESSED) != 0)
                        {
                          this.ydown--;
   if(this.ydown<1)
	   { this.ydown=1;}
                         }

                  if((ky & GameCanvas.DOWN_PRESSED) != 0)
                    { this.ydown++;
                      if(this.ydown>4)
		     {this.ydown=4;}
                     }
      }
      
      if(goster==7&&keyHeld==0)
    {
      if( (ky & GameCanvas.FIRE_PRESSED) != 0)
    {keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;

    b=0;
      this.ycord=0;     
      goster=5;
       }

    }
      
      if(goster==6&&keyHeld==0)
    {
	 if( (ky & GameCanvas.FIRE_PRESSED) != 0)
     {keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;
    b=0;
    this.ycord=0;
  // basla is 1 when the story screen was reached from the menu's first item before any game was
  // started; fire then starts a new game instead of returning.
  if(basla==0){goster=5;}
    if(basla==1)
    {
       newGame();
       basla=0;
       }
       
		  }
                  
                         }

   if(goster==5&&keyHeld==0)
    {
         if( (ky & GameCanvas.FIRE_PRESSED) != 0)
  {keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;

    b=0;

  // Menu items by ycord: 7 opens url with platformRequest and exits, 6 shows the high score, 5
  // about, 4 story, 3 help, 2 sound, and 1 language (cursor reset to the top-left tile).
  if(this.ycord==7)
   {try{ myMidlet.platformRequest(url);    

  }catch(Exception e) {}
   myMidlet.destroyApp(true);
   myMidlet.notifyDestroyed();
   }
  if(this.ycord==6){goster=9;}
  if(this.ycord==5)
    {goster=7;}
		if(this.ycord==4)
     {basla=0;
      goster=6;
    }
		if(this.ycord==3)
    {  goster=8;

    }
		if(this.ycord==2)
    {goster=4;
    }
		if(this.ycord==1)
    {c=1;d=1;
      goster=3;
    }
		// Item 0 shows the story before the first game (dur 0). After the game was left with a
		// negative key (dur 1), it reloads the game images and resumes with the game state as it
		// was.
		if(this.ycord==0)
     {
		   if(dur==0)
                   { goster=6;basla=1;}
                   if(dur==1)
		   {                            
                             goster=20;
                             resimYoket();
                             resimYukle1();
                             goster=10;}
                              }
		              }

        // Up and down move the menu cursor between 0 and 7.
        if((ky & GameCanvas.UP_PRESSED) != 0)
                        {
                          keyHeld=1;
                          this.ycord--;
   if(this.ycord<0)
	   { this.ycord=0;}
                         }

                  if((ky & GameCanvas.DOWN_PRESSED) != 0)
                    {keyHeld=1;
                     this.ycord++;
                      if(this.ycord>7)
		     {this.ycord=7;}
                     }

      
        }


   if(goster==4&&keyHeld==0)
    {
                    
      // Sound screen: left turns sound on, right turns it off, and fire returns to the menu.
      if( (ky & GameCanvas.FIRE_PRESSED) != 0)
{keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;

    b=0;goster=5;}


           if((ky & GameCanvas.LEFT_PRESSED) != 0)
         {
             keyHeld=1;
         this.ses=1;
      }


        if((ky & GameCanvas.RIGHT_PRESSED) != 0)
         {keyHeld=1;
         this.ses=0;
          
         }
      }

   if(goster==3&&keyHeld==0)
    {
    
        // Language screen: c is the column and d the row of the 2×2 tile grid, each 1 or 2, and
        // languageScreen maps them to dil1. Fire goes to the sound screen the first time and to
        // the menu once bas1 is set.
        if( (ky & GameCanvas.FIRE_PRESSED) != 0)
{keyHeld=1;
    if(ses==1&&tip==2)
    {
    sesisim=sesisim1;
    SoundManager.playSound(sesisim, 0);
    }
    if(ses==1&&tip==1)
    baslat=1;

    b=0;
   if(this.bas1==0){goster=4;}
if(this.bas1==1){goster=5;}

       }

         if( (ky & GameCanvas.LEFT_PRESSED) != 0)
{keyHeld=1; c=c-1;if(c<1)
		    {c=1;}}

         if( (ky & GameCanvas.RIGHT_PRESSED) != 0)
 {keyHeld=1; c=c+1;if(c>2)
		    {c=2;}}

         if((ky & GameCanvas.UP_PRESSED) != 0)
                         { d=d-1;
                           keyHeld=1;
                           if(d<1)
                            {d=1;}
                            }


                  if((ky & GameCanvas.DOWN_PRESSED) != 0)
                   {d=d+1;
                    keyHeld=1;
                    if(d>2)
		     {d=2;}}
	 }



   // Title screen: fire loads bg3 as the background for the language screen and resets the cursor
   // to the top-left tile.
   if(goster==2&&(ky & GameCanvas.FIRE_PRESSED) != 0&&keyHeld==0)
	{
		try {

		resim[0]=Image.createImage(this.bg3);

        }
        catch (Exception ex){}

		keyHeld=1;
        c=1;
        d=1;
    	b=0;
        goster=3;
	}

	// Logo screen: fire moves on to the title, whose input block has already run in this call.
	if(goster==1&&(ky & GameCanvas.FIRE_PRESSED) != 0&&keyHeld==0)
	{
		b=0;
		goster=2;
	}
		if(goster==1){logoScreen();}
		if(goster==2){titleScreen();}
		if(goster==3){languageScreen();}
		if(goster==4){soundScreen();}
		if(goster==5){menuScreen();}
		if(goster==6){storyScreen();}
		if(goster==7){aboutScreen();}
		if(goster==8){helpScreen();}
                if(goster==9){highScoreScreen();}
                if(goster==10){gameScreen();}
                if(goster==11){levelEndScreen();}
		// Only the background rectangle is copied from the off-screen buffer to the display.
		this.flushGraphics(sx,sy,bgx,bgy);
     }



  /**
   * Makes this canvas the displayed one and asks for a repaint.
   */
  public void start() {

  Display.getDisplay(myMidlet).setCurrent(this);

       this.repaint();

   }


   	/**
   	 * Runs one frame by calling paint directly with the off-screen buffer.
   	 */
   	public void updateScreen()
        {
           paint(g1);
        }

   /**
    * Clears the whole canvas to white and centers im[0][3] on it.
    */
   void logoScreen(){
	g1.setColor(255,255,255);
	g1.fillRect(0,0,this.getWidth(),this.getHeight());
	g1.drawImage(im[0][3],(scx-im[0][3].getWidth())/2,(scy-im[0][3].getHeight())/2,0);
	g1.setColor(0,0,0);
}

 /**
  * On first draw (b is 0), reveals the background as a band centered on the screen that grows by 4
  * pixels per step, flushing after each step; with bgy 220 that is 54 steps, ending at 216 pixels.
  * Later calls draw the full background. The other menu screens repeat this reveal.
  */
 void titleScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
		   g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
}

 /**
  * Draws a white frame, 5 pixels wider on each side, behind the selected tile, then draws the four
  * tiles and sets dil1 from the cursor: the top row gives 0 and 1, the bottom row 2 and 3.
  */
 void languageScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
		g1.setColor(255,255,255);
                 if(c==1&&d==1) {g1.fillRect(vinyet[7][0]-5,vinyet[7][1]-5,im[0][7].getWidth()+10,im[0][7].getHeight()+10);}
		if(c==2&&d==1)  {g1.fillRect(vinyet[8][0]-5,vinyet[8][1]-5,im[0][8].getWidth()+10,im[0][8].getHeight()+10);}
		if(c==1&&d==2)  {g1.fillRect(vinyet[9][0]-5,vinyet[9][1]-5,im[0][9].getWidth()+10,im[0][9].getHeight()+10);}
		if(c==2&&d==2)  {g1.fillRect(vinyet[10][0]-5,vinyet[10][1]-5,im[0][10].getWidth()+10,im[0][10].getHeight()+10);}
                  g1.drawImage(im[0][7],vinyet[7][0],vinyet[7][1],0);
		g1.drawImage(im[0][8],vinyet[8][0],vinyet[8][1],0);
		g1.drawImage(im[0][9],vinyet[9][0],vinyet[9][1],0);
		g1.drawImage(im[0][10],vinyet[10][0],vinyet[10][1],0);
                if(c==1&&d==1) dil1=0;
		if(c==2&&d==1) dil1=1;
		if(c==1&&d==2) dil1=2;
		if(c==2&&d==2) dil1=3;
                logolar();
}

 /**
  * Highlights the on icon when ses is 1 and the off icon when it is 0; setting bas1 here is what
  * later makes the language screen skip this screen.
  */
 void soundScreen(){
        if(b==0)
        {
       for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;
                bas1=1;
		g1.drawImage(resim[0],sx,sy,0);
		g1.setColor(255,255,255);
                
                if(ses==1)      
                  g1.fillRect(vinyet[4][0]-5,vinyet[4][1]-5,im[0][4].getWidth()+10,im[0][4].getHeight()+10);
                         if(ses==0)
                  g1.fillRect(vinyet[5][0]-5,vinyet[5][1]-5,im[0][5].getWidth()+10,im[0][5].getHeight()+10);
                  g1.drawImage(im[0][4],vinyet[4][0],vinyet[4][1],0);
		g1.drawImage(im[0][5],vinyet[5][0],vinyet[5][1],0);
		
                logolar();


	}

 /**
  * Draws a fixed highlight bar two lines above the background's middle and scrolls texts 1 to 8 so
  * that item ycord sits on it. Item a is drawn at bar + (a - ycord) * uc2, so with ycord 2 the
  * third item lands on the bar.
  */
 void menuScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;
		g1.drawImage(resim[0],sx,sy,0);
		g1.setColor(255,255,255);
		g1.fillRect(10,sy+bgy/2-2*uc2,this.getWidth()-20,uc2);

                
		   for(int a=0;a<8;a++){	 yazdir(g1,letter,dil1,a+1,this.uc1,ortala,10,(sy+bgy/2-2*uc2)-(ycord*uc2)+a*uc2);}
                 logolar();
  }
  
  /**
   * Draws texts 12 to 14, one line apart, around 20 pixels above the canvas middle, and resets
   * puan to 0 on every draw; newGame does not reset the score itself.
   */
  void storyScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;
		g1.drawImage(resim[0],sx,sy,0);

      c=this.getHeight()/2-20;
		for(int a=11;a<14;a++){	 yazdir(g1,letter,dil1,a+1,this.uc1,ortala,10,c+(a-12)*uc2);}
                puan=0;
  logolar();
 
  }

 /**
  * Draws text 15 at 20 pixels above the canvas middle.
  */
 void aboutScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
                
                c=this.getHeight()/2-20;
		for(int a=14;a<15;a++){yazdir(g1,letter,dil1,a+1,this.uc1,ortala,10,c+(a-14)*uc2);}

    logolar();

}

 /**
  * Draws text 16 as a heading, then a white bar on row ydown + 1 below a third of the canvas
  * height, and texts 17 to 20 on rows 2 to 5, so ydown 1 to 4 highlights one of those four lines.
  */
 void helpScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
                d=this.getHeight()/3+uc2/2;
                yazdir(g1,letter,dil1,16,this.uc1,ortala,10,d);
                g1.setColor(255,255,255);
                g1.fillRect(10,(this.getHeight()/3)+((1+ydown)*uc2),this.getWidth()-20,uc2);
                for(int a=16;a<19;a++){
                          d=(this.getHeight()/3)+(a-14)*uc2;
                          yazdir(g1,letter,dil1,a+1,this.uc1,ortala,10,d);}
               d=(this.getHeight()/3)+(5)*uc2;
               yazdir(g1,letter,dil1,20,this.uc1,ortala,10,d);
               logolar();
    }

 /**
  * Blinks a 100×50 box at the screen center by cycling i from 1 to 10 per draw, black for 1 to 4
  * and white for 5 to 10. It shows text 7 above the box and the best score buyuk inside it.
  */
 void highScoreScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
                i++;
                if(i>10)
                {i=1;}
                 if(i<5)
                 {g1.setColor(0,0,0);}
                  if(i>4)
                 {g1.setColor(255,255,255);}
                  g1.fillRect(scx/2-50,scy/2-20,100,50);
          yazdir(g1,letter,dil1,7,this.uc1,ortala,10,scy/2-50);
          nm=buyuk;
           num2=scy/2-10;
          sayiyaz();
          logolar();

}

/**
 * Runs one game frame: advances a step and scrolls the scene, draws the item and lives counters,
 * and animates the five objects. It updates the pickup, drop, crouch and fall, draws the player,
 * and runs the level-3 triggers and the flying sprite. After five deliveries or the last life it
 * saves the score through Depo and switches to the level-end screen.
 */
void gameScreen(){

 	 // A step lasts five frames and moves adim by one per frame, clamped to 0..-30, so one press
 	 // moves the player 5 units and six presses cross from 0 to -30.
 	 if(kay!=0)
         { kay1++;
         if(kay==-1){adim++;}
	 if(kay==1){adim--;}
         if(adim>0){adim=0;}
         if(adim<-30){adim=-30;}
         if(adim==0){sol=0;}
         // Near the far end sol adds a growing shift (4, 14, 24, 39, 48 pixels for adim -26 to
         // -30); walking back it shrinks (39, 24, 14, 4, 0 for adim -4 to 0).
         if(yon1==1)
           { if(adim==-26){sol=(10*oran)/1000;}
	     if(adim==-27){sol=(30*oran)/1000;}
             if(adim==-28){sol=(50*oran)/1000;}
             if(adim==-29){sol=(80*oran)/1000;}
             if(adim==-30){sol=(100*oran)/1000;}
           }
         if(yon1==-1)
           { if(adim==-4){sol=(80*oran)/1000;}
	     if(adim==-3){sol=(50*oran)/1000;}
             if(adim==-2){sol=(30*oran)/1000;}
             if(adim==-1){sol=(10*oran)/1000;}
             if(adim==0){sol=(0*oran)/1000;}
           }


         if(kay1>4){kay=0;kay1=0;}
	}
// Scene scroll in pixels: adim -5 gives (-5*489*30)/1000 = -73 after truncation, so the background
// and objects move left as the player advances.
a=(adim*oran*30)/1000;

	 g1.drawImage(resim[0],sx+a+sol,sy,0);


         g1.setColor(0,0,0);
         // Left counter: delivered items elma4, glyph 10, then digit 5; right counter: lives can,
         // glyph 10, then digit 9. elma4 and can index num directly, so they must stay within 0 to
         // 11.
         g1.drawImage(im[6][0],sx+2,sy+2,0);
         g1.drawRegion(resim[2],num[num1][elma4][0],num[num1][elma4][1],num[num1][elma4][2],num[num1][elma4][3],Sprite.TRANS_NONE,sx+2+dizi[6][0][2]/8,sy+4,0);
         g1.drawRegion(resim[2],num[num1][10][0],num[num1][10][1],num[num1][10][2],num[num1][10][3],Sprite.TRANS_NONE,sx+2+dizi[6][0][2]/8+num[num1][elma4][2],sy+4,0);
         g1.drawRegion(resim[2],num[num1][5][0],num[num1][5][1],num[num1][5][2],num[num1][5][3],Sprite.TRANS_NONE,sx+2+dizi[6][0][2]/8+num[num1][elma4][2]+num[num1][10][2],sy+4,0);


	  // Start x of the right-hand counter, flush with the background's right edge.
	  c=sx+bgx-2-dizi[7][0][2];

         g1.drawImage(im[7][0],c,sy+2,0);
         g1.drawRegion(resim[2],num[num1][can][0],num[num1][can][1],num[num1][can][2],num[num1][can][3],Sprite.TRANS_NONE,c+dizi[7][0][2]/8,sy+4,0);
         g1.drawRegion(resim[2],num[num1][10][0],num[num1][10][1],num[num1][10][2],num[num1][10][3],Sprite.TRANS_NONE,c+dizi[7][0][2]/8+num[num1][can][2],sy+4,0);
         g1.drawRegion(resim[2],num[num1][9][0],num[num1][9][1],num[num1][9][2],num[num1][9][3],Sprite.TRANS_NONE,c+dizi[7][0][2]/8+num[num1][can][2]+num[num1][10][2],sy+4,0);

         
		// adim -5, -10, -15, -20 and -25 put the player over objects 0 to 4; any other position
		// gives -1.
		yer=-1;
		if(adim==-5){yer=0;}
		if(adim==-10){yer=1;}
		if(adim==-15){yer=2;}
                if(adim==-20){yer=3;}
                if(adim==-25){yer=4;}
               if(level<3)
                {tim2=1;tim3=0;}
		// Each object's phase runs from 1 to 49 and picks frame d. During phases 36 to 45 the
		// object is not drawn, and during 37 to 45 its flag [3] is 1, so standing on it then
		// starts a fall.
		for(int c=0;c<5;c++){
		kappos[c][2]=kappos[c][2]+1;

		if(kappos[c][2]>49){kappos[c][2]=1;}

		if(kappos[c][2]<20){d=0;}
		if(kappos[c][2]==20||kappos[c][2]==49){d=1;}
		if(kappos[c][2]>20&&kappos[c][2]<35){d=2;}
		if(kappos[c][2]==35||kappos[c][2]==47){d=3;}
		if(kappos[c][2]==36||kappos[c][2]==46){d=4;}
                    if(kappos[c][2]==48){d=2;}
		kappos[c][3]=0;
		if(kappos[c][2]>36&&kappos[c][2]<46){kappos[c][3]=1;}
		// Level 3: tim1 advances once per object per frame. An object reaching phase 45 while tim1
		// is below 15 becomes type 11, or type 9 while tim1 is between 37 and 44. The type draws
		// it from im group 11 or 9 with a y shift of -24 or +2 and its own frame sequence, and is
		// cleared when the phase reaches 36.
		if(level==3) {
		tim1++;
		if(tim1>60){tim1=1;}
                       tim2=1;tim3=0;

		if(kappos[c][2]==45&&tim1<15&&kappos[c][4]==0){kappos[c][4]=1; kappos[c][5]=11;}
		if(kappos[c][2]==45&&tim1>36&&tim1<45&&kappos[c][4]==0){kappos[c][4]=1; kappos[c][5]=9;}

		if(kappos[c][5]==11){tim2=11;tim3=-(50*oran)/1000;}
		if(kappos[c][5]==9){tim2=9;tim3=(5*oran)/1000;}
			if(tim2==11){
 		   	if(kappos[c][2]==46){d=0;}
		   	if(kappos[c][2]==47){d=1;}
		   	if(kappos[c][2]==48){d=2;}
		   	if(kappos[c][2]==49){d=2;}
                        if(kappos[c][2]==50){d=2;}
					if(kappos[c][2]<9){d=3;}
                                        if(kappos[c][2]==9){d=4;}
		   	if(kappos[c][2]==10){d=4;}
		   	if(kappos[c][2]==11){d=3;}
		   	if(kappos[c][2]==12){d=3;}
		   	if(kappos[c][2]==13){d=4;}
		   	if(kappos[c][2]==14){d=3;}
		   	if(kappos[c][2]==15){d=2;}
		   	if(kappos[c][2]==16){d=3;}
		   	if(kappos[c][2]==17){d=2;}
		   	if(kappos[c][2]==18){d=1;}
		   	if(kappos[c][2]==19){d=1;}
		   	if(kappos[c][2]==20){d=0;}
					if(kappos[c][2]>20&&kappos[c][2]<36){d=0;}
                                        if(kappos[c][2]==36){tim3=0;kappos[c][4]=0;kappos[c][5]=0;}
		   	}
			if(tim2==9){
 		   	if(kappos[c][2]==46){d=0;}
		   	if(kappos[c][2]==47){d=1;}
		   	if(kappos[c][2]==48){d=2;}
                        if(kappos[c][2]==49){d=2;}
                        if(kappos[c][2]<9){d=3;}
		   	if(kappos[c][2]==9){d=4;}
		   	if(kappos[c][2]==10){d=4;}
		   	if(kappos[c][2]==11){d=3;}
		   	if(kappos[c][2]==12){d=3;}
		   	if(kappos[c][2]==13){d=4;}
		   	if(kappos[c][2]==14){d=3;}
		   	if(kappos[c][2]==15){d=2;}
		   	if(kappos[c][2]==16){d=3;}
		   	if(kappos[c][2]==17){d=4;}
		   	if(kappos[c][2]==18){d=3;}
		   	if(kappos[c][2]==19){d=2;}
		   	if(kappos[c][2]==20){d=3;}
		   	if(kappos[c][2]==21){d=4;}
		   	if(kappos[c][2]==22){d=3;}
                        if(kappos[c][2]==23){d=2;}
		   	if(kappos[c][2]==24){d=3;}
		   	if(kappos[c][2]==25){d=4;}
		   	if(kappos[c][2]==26){d=3;}
		   	if(kappos[c][2]==27){d=2;}
		   	if(kappos[c][2]==28){d=3;}
		   	if(kappos[c][2]==29){d=4;}
		   	if(kappos[c][2]==30){d=4;}
		   	if(kappos[c][2]==31){d=3;}
		   	if(kappos[c][2]==32){d=2;}
		   	if(kappos[c][2]==33){d=1;}
		   	if(kappos[c][2]==34){d=0;}
		   	if(kappos[c][2]==35){d=0;}
			if(kappos[c][2]==36){tim3=0;kappos[c][4]=0;kappos[c][5]=0;}
		   	}
		}
		// Drawn with the scroll a and sol plus the frame's draw offsets from dizi.
		if(kappos[c][2]<36||kappos[c][2]>45){g1.drawImage(im[tim2][d],sol+a+kappos[c][0]+dizi[tim2][d][4],kappos[c][1]+dizi[tim2][d][5]+tim3,0);}
		}



	// may starts as the step frame kay1 (0 to 4), and mayy1 lifts the player 36 pixels on step
	// frames 1 and 4 and 55 pixels on frames 2 and 3, giving a hop.
	may1=0;may2=0;may=kay1;
        mayy1=0;
	if(kay1==1||kay1==4){mayy1=bgy/6;}
	if(kay1==2||kay1==3){mayy1=bgy/4;}
         // The pickup at adim -30 shows frames 12 then 13 and leaves the player carrying. The drop
         // at adim 0 shows 13 then 12 and counts a delivery worth 100, 250 or 500 points on levels
         // 1, 2 and 3.
         if(elma2==1)
           {elma3++;
            if(elma3==1&&adim==-30){may= 0; 
                                     may2=12;}
            if(elma3==2&&adim==-30){may= 0;
                                     may2=13;}
            if(elma3>2&&adim==-30) {
                                                  elma1=1;elma2=0;elma3=0;
                                        }
           }

         if(elma2==2)
           {elma3++;
             if(elma3==1&&adim==0){may= 0;
                                   may2=13;}

            if(elma3==2&&adim==0){may= 0;
                                  may2=12;}

            if(elma3>2&&adim==0) {elma1=0;elma2=0;elma3=0;
                                  elma4++;
                                     if(level==1)
                                    puan=puan+100;
                                        if(level==2)
                                     puan=puan+250;
                                        if(level==3)
                                     puan=puan+500;
                                        }
           }
         // While carrying, walking frames are offset by 13, and standing at either end shows frame
         // 14.
         if(elma3==0&&elma1==1&&adim<0&&adim>-30){may2=13;}
         if(elma3==0&&elma1==1&&(adim==0||adim==-30)){ may= 0;may2=14;}
         
        // A fall starts when the player stands (may 0) over an object whose flag [3] is 1. On its
        // first frame it costs 50, 100 or 250 points by level, floored at 0, and plays the second
        // clip. During the fall may is 5 plus the frame count, and the sprite is moved 14 pixels
        // down.
        if(yer>-1&&may==0&&kappos[yer][3]==1){dusme1=1;}
        if(dusme1==1){tim4=0;dusme++;
                   if(dusme==1)
                                                      {if(level==1)
                                                                    puan=puan-50;
                                                      if(level==2)
                                                                    puan=puan-100;
                                                      if(level==3)
                                                                    puan=puan-250;
                                                         if(puan<0)
                                                                    puan=0;
                                     if(ses==1&&tip==2)
                              {
                              sesisim=sesisim2;
                              SoundManager.playSound(sesisim, 0);
                              }
                              if(ses==1&&tip==1)
                                 baslat=2;       
                              
                               }
                         may=4+dusme;mayy1=(-1*(30*oran)/1000);
                         }
	
	c=0;
	// A crouch shows frame 2, or frame 12 when carrying, shifted 9 pixels right when facing right
	// and 14 pixels left when facing left.
	if(egil>0&&elma1==0&&dusme1==0){may= 2;may2=0; }
        if(egil>0&&elma1==1&&dusme1==0){may= 12;may2=0;
                                   if(yon1==1)
                                     c=(20*oran)/1000;
				
                                   if(yon1==-1)
                                     c=-1*(30*oran)/1000;
				
                                   }

	if(egil>0)egil--;
	// The player is drawn from its frame's source rectangle in dizi[0] at mayx plus the crouch
	// shift, and at mayy minus the lift plus the frame's y offset. Mid-step it rises 16 more
	// pixels, the drop frames shift it 6 and 26 pixels left, and facing left mirrors it.
	r1=dizi[may1][may+may2][0];
	r2=dizi[may1][may+may2][1];
	r3=dizi[may1][may+may2][2];
	r4=dizi[may1][may+may2][3];
	r5=mayx+c;r6=mayy-mayy1+dizi[may1][may+may2][5];
        if(adim<0&&adim>-30){r6=r6-((25*en)/1000);}
        if(elma3==1&&adim==0){r5=r5-((10*en)/1000);}
        if(elma3==2&&adim==0){r5=r5-((40*en)/1000);}
        if(yon1==1){g1.drawRegion(im[may1][may+may2],r1,r2,r3,r4,Sprite.TRANS_NONE,sol+r5,r6,0);}
        if(yon1==-1){g1.drawRegion(im[may1][may+may2],r1,r2,r3,r4,Sprite.TRANS_MIRROR,sol+r5,r6,0);}
        // Level 3: standing over a triggered object during phases 10 to 21 starts the five-frame
        // countdown tim4. Type 11 shows im[10] frames 4 down to 0 over the player. Type 9 starts
        // the overlay countdown and, at the end, moves the player to the far end, or back to the
        // start when carrying.
        if(level==3)
        {
         if(tim4==0&&yer>-1&&kappos[yer][4]==1&&kappos[yer][2]>9&&kappos[yer][2]<22){
          tim4=5;
          if(kappos[yer][5]==9){uctu1=10;}
          }
          if(tim4>0){tim4--;
          if(kappos[yer][5]==11){
          g1.drawImage(im[10][tim4],sol+r5,r6,0);
            }
            if(kappos[yer][5]==9&&tim4==0&&elma1==0){adim=-30; sol=(100*oran)/1000;}
            if(kappos[yer][5]==9&&tim4==0&&elma1==1){adim=0; sol=0;}
                    }
        }
     // uctu1 is decremented before the draw test, so after being set to 10 the overlay shows for
     // nine frames at 100, 100 from the background origin.
     if(uctu1>0){uctu1--;}
	if(uctu1>0){  f=0;
                      while(f<10){
			  b=100;c=100;
		     g1.drawImage(im[8][0],sx+b,sy+c,0);
                     f++;
                      }
                     }
                // Falling overlay frames im[2][0] to im[2][6] cover fall frames 1 to 7 and are
                // drawn only when they were loaded.
                if(dusme1==1&&mem>500000){g1.drawImage(im[2][dusme-1],sol+r5-((2*en)/100),r6-((8*en)/100),0);}
		// After the seventh fall frame the player returns to the start without the item and loses
		// a life.
		if(dusme>6){adim=0; sol=0;yer=-1;dusme1=0;dusme=0;may=11; elma1=0; can--;}

        // The flying sprite moves 14 pixels a frame and turns when its offset passes 3*bgx = 528
        // either way, roughly 75 frames per pass. Each turn moves it to the next of the nine lanes
        // and drops anything it carried.
        karx= karx+karyon*kar1;
        kar3++;
        if(kar3>3){kar3=0;}
        if(karx>3*bgx||karx<-3*bgx)
          {karyon=karyon*-1;kar2++;if(kar2>8){kar2=0;}kary=kar[kar2];kargaelma=0;}
        c=karx+dizi[3][kar3][4];d=kary+dizi[3][kar3][5];

        // On level 2 it takes the item when it comes within 19 pixels of the player horizontally
        // while the player carries and is not crouching. It then flies at the player's height with
        // the item until it turns.
        if(level==2&&Math.abs(r5-c)<(40*oran)/1000&&egil==0&&elma1==1){elma1=0; kargaelma=1;d=r6;}
        if(kargaelma==1){ d=r6;}
        // Moving left it is drawn as stored with the item 48 pixels to its right; moving right it
        // is mirrored with the item 3 pixels to its left.
        if(karyon==-1)
        {    
        if(kargaelma==1){g1.drawImage(im[4][0],sol+c+(100*oran)/1000,d+(40*oran)/1000,0);}
        g1.drawRegion(im[3][kar3],dizi[3][kar3][0],dizi[3][kar3][1],dizi[3][kar3][2],dizi[3][kar3][3],Sprite.TRANS_NONE,sol+c,d,0);
        }
        if(karyon==1)
        {   
        if(kargaelma==1){g1.drawImage(im[4][0],sol+c-(7*oran)/1000,d+(40*oran)/1000,0);}
        g1.drawRegion(im[3][kar3],dizi[3][kar3][0],dizi[3][kar3][1],dizi[3][kar3][2],dizi[3][kar3][3],Sprite.TRANS_MIRROR,sol+c,d,0);
        }
        // im[5][0] sits 469 pixels right of mayx in scene coordinates and scrolls with the scene.
        g1.drawImage(im[5][0],sol+mayx+a+(oran*32*30)/1000,mayy+(oran*90)/1000,0);
         g1.setColor(0,0,0);
         if(this.elma4>0){ 
          for(  int c=0;c<this.elma4;c++){
           g1.drawImage(im[4][0],sol+a+elmapos[c][0],elmapos[c][1],0);}
         }
         // im[12][0] is pinned to the background's bottom-right corner.
         g1.drawImage(im[12][0],sx+bgx-im[12][0].getWidth(),sy+bgy-im[12][0].getHeight(),0);

          // The score puan is drawn centered at the top with the second digit sheet.
          nm=puan;num1=1;num2=sy+4;sayiyaz();
        
          // Depo stores the score on its own thread, and the game images are swapped for the menu
          // images. c and d are reset to the top-left cursor and b to 0, so levelEndScreen plays
          // its reveal, and keyHeld blocks the key still held.
          if(elma4==5||can<1){goster=20; Depo d1=new Depo(this,puan); d1.start();
                                                        d1=null; System.gc();
                                                        resimYoket();
                                                        vinyetYukle1();
                                                       keyHeld=1;
                                                       c=1;
                                                       d=1;
                                                       b=0;                                                       
                                                        goster=11;}
}

  /**
   * Shows the score two lines above the middle and a yellow bar on the selected item, then the
   * result text: 22 or 23 after completing level 1 or 2, 26 otherwise, followed by texts 25, 24
   * and 27 for items 1 to 3.
   */
  void levelEndScreen(){
        if(b==0)
     {
	for(int a=1;a<bgy/4;a++)
     	{
           g1.drawRegion(resim[0],0,bgy/2-a*2,bgx,a*4,Sprite.TRANS_NONE,sx,(scy/2)-a*2,0);
           this.flushGraphics(sx,sy,bgx,bgy);
        }
        }
		b=1;

		g1.drawImage(resim[0],sx,sy,0);
                g1.setColor(255,255,0);
                g1.fillRect(10,(sy+bgy/2)+(this.ycord1*uc2),this.getWidth()-20,uc2);
                  if(elma4<5||level==3)
                  yazdir(g1,letter,dil1,26,this.uc1,ortala,10,sy+bgy/2);
                   if(elma4==5&&level==1)
                   yazdir(g1,letter,dil1,22,this.uc1,ortala,10,sy+bgy/2);
                  if(elma4==5&&level==2)
                   yazdir(g1,letter,dil1,23,this.uc1,ortala,10,sy+bgy/2);
                  yazdir(g1,letter,dil1,25,this.uc1,ortala,10,sy+bgy/2+uc2);
                  yazdir(g1,letter,dil1,24,this.uc1,ortala,10,sy+bgy/2+2*uc2);
                  yazdir(g1,letter,dil1,27,this.uc1,ortala,10,sy+bgy/2+3*uc2);

          nm=puan;
          num2=sy+bgy/2-2*uc2;
          sayiyaz();
  logolar();
  if(level==3){goster=11;}

  }

  /**
   * Restarts the current level: swaps in the game images, replaces the sound thread (which ends
   * the previous one), clears the item counters, sets 9 lives and puts the player at the start
   * facing right. level and puan are kept, so the next level carries the score forward.
   */
  void startLevel(){
        resimYoket();
        resimYukle1();
        sThread=new SesThread(this);
        sThread.start();
              elma1=0;
              elma2=0;
              elma3=0;
              elma4=0;
              can=9;
              adim=0;
              ycord=0;
              this.ycord1=0;
              ydown=1;
              dusme=0;
              yon1=1;
              goster=10;

  }

  /**
   * Same reset as startLevel, but it sets level to 1 and leaves sThread as resimYoket left it,
   * null; the earlier thread keeps polling because its loop runs while that field is null.
   */
  void newGame(){
        resimYoket();
        resimYukle1();
              elma1=0;
              elma2=0;
              elma3=0;
              elma4=0;
              can=9;
              adim=0;
              ycord=0;
              ycord1=0;
              ydown=1;
              dusme=0;
              yon1=1;
              level=1;
              goster=10;

  }


         

 /**
  * Draws nm in decimal, centered on the canvas at y num2, using digit set num1: each character's
  * digit rectangle is copied into sayi and the widths are summed first. For nm 350 with set 1 the
  * widths are 11, 11 and 10, so on a 240-pixel screen drawing starts at 120 - 16 = 104. It
  * overwrites the shared fields b, c, d, s1 and s2, leaving b nonzero.
  */
 void sayiyaz()
        {

            s1=Integer.toString(nm);
            sayi1=-1;b=0;
			for(c=0;c<s1.length();c++){ //sayinin basamaklarini tek tek ayir
	    	 s2=s1.substring(c,c+1);
             d=Integer.parseInt(s2);
             sayi1++;
             sayi[sayi1][0]=num[num1][d][0];
             sayi[sayi1][1]=num[num1][d][1];
             sayi[sayi1][2]=num[num1][d][2];
             sayi[sayi1][3]=num[num1][d][3];
             b=b+num[num1][d][2];


			}
            d=this.getWidth()/2-b/2;
            for(c=0;c<sayi1+1;c++){
				g1.drawRegion(resim[2],sayi[c][0],sayi[c][1],sayi[c][2],sayi[c][3],Sprite.TRANS_NONE,d,num2,0);
                d=d+sayi[c][2];
            }
       }

/**
 * Draws im[0][2] centered at the background's top and im[0][1] centered near the bottom, with the
 * text placed at an x equal to half its own width.
 */
void logolar()
  {
      g1.drawImage(im[0][2],(scx-im[0][2].getWidth())/2,sy,0);
      g1.drawImage(im[0][1],(scx-im[0][1].getWidth())/2,getHeight()-sy-im[0][1].getHeight()-2,0);
      g1.setColor(255,255,255);
      f=g1.getFont().stringWidth("www.publisher.example");
      g1.drawString("www.publisher.example",f/2,getHeight()-sy-im[0][1].getHeight(),0);
  }


 /**
  * Thread that merges one result into the record store, keeping the larger of the stored score and
  * mySonuc in record 1 and reporting it to the owner's buyuk, so the owner sees the new best only
  * after the thread has run.
  */
 static class Depo extends Thread{
     int mySonuc;
        private final TurtlemaniaCanvas owner;

        public Depo(TurtlemaniaCanvas canvas, int result) {
          owner = canvas;
          mySonuc = result;
        }

              /**
               * If the store is empty, the result becomes record 1; otherwise record 1 is parsed
               * as decimal text and rewritten with the larger value, so a stored 900 and a result
               * of 650 leave 900 and set buyuk to 900. Errors are printed, and closing happens in
               * finally.
               */
              void storeBestResult(){
        int buyuk = 0;
        RecordStore rs = null;
        try{
        rs = RecordStore.openRecordStore("Turtlemania1",true);
            if(rs.getNumRecords() == 0){
                owner.data = Integer.toString(mySonuc).getBytes();
                owner.buyuk=mySonuc;
		rs.addRecord(owner.data, 0, owner.data.length);
            }else{
                owner.data = rs.getRecord(1);
                String s1 = new String(owner.data);
		buyuk = Integer.parseInt(s1);
                if(buyuk < mySonuc){
                    owner.data = Integer.toString(mySonuc).getBytes();
                    owner.buyuk=mySonuc;
               }else{
                    owner.data = Integer.toString(buyuk).getBytes();
                    owner.buyuk=buyuk;
               }
               rs.setRecord(1, owner.data, 0, owner.data.length);
                
               
            }
        }
        catch(Exception ex){
         System.out.println(ex.getMessage());
        }
        finally{
            try{
            rs.closeRecordStore();
           }
          catch(Exception ex){
         }
       }
     
    }

    public void run(){
      storeBestResult();
    }
  }

 /**
  * Drops every image reference and the sound-thread reference and requests garbage collection so
  * the next image set has room; a running SesThread stays alive because its loop continues while
  * sThread is null.
  */
 void resimYoket()
 {
       resim[0]=null;
       resim[2]=null;
       for(c=0;c<20;c++){
         for(d=0;d<50;d++){
           im[c][d]=null;
         }
       }
        sThread=null;
        System.gc();
  }

  /**
   * Starts Depo with the current puan; in the constructor this fetches the stored best into buyuk,
   * or stores 10 when the record store is empty or holds less.
   */
  void puanYukle()
  {
   Depo d1=new Depo(this,puan); d1.start();
                                                        d1=null; System.gc();
  }

 
}
