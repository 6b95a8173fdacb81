/*
 * Tests game05 end to end: main must show a visible 700 by 700 yellow frame titled game05, px and
 * py must stay within 1 to 10 while moving, paint must draw one 50-pixel square, and closing must
 * request exit status 0.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.security.Permission;
import org.junit.Test;

public class game05Test
{
	/**
	 * Exit status caught by the security manager in close; -1 means no exit was requested.
	 */
	static int exit = -1;

	static game05 running() throws Exception
	{
		game05 g = new game05();
		Thread.sleep(100); // let run() place the square at 1,1
		return g;
	}

	@Test
	public void start()
	{
		game05.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if ("game05".equals(f.getTitle()))
			{
				assertTrue(f.isVisible());
				assertEquals(700, f.getWidth());
				assertEquals(700, f.getHeight());
				assertEquals(Color.yellow, f.getBackground());
				return;
			}
		fail("no frame titled game05");
	}

	@Test
	public void walk() throws Exception
	{
		game05 g = running();
		boolean moved = false;
		for (int i = 0; i < 1000; i++)
		{
			int x = g.px, y = g.py;
			assertTrue(x >= 1 && x <= 10 && y >= 1 && y <= 10);
			// Turns true once any sample leaves cell 1,1, so a square that never moves fails.
			moved |= x != 1 || y != 1;
			Thread.sleep(10);
		}
		assertTrue(moved);
	}

	@Test
	public void paint() throws Exception
	{
		BufferedImage img = new BufferedImage(700, 700, BufferedImage.TYPE_INT_ARGB);
		running().paint(img.getGraphics());
		// The image starts fully transparent, so only painted pixels add to the count and bounding
		// box.
		int n = 0, x0 = 700, y0 = 700, x1 = 0, y1 = 0;
		for (int x = 0; x < 700; x++)
			for (int y = 0; y < 700; y++)
				if (img.getRGB(x, y) != 0)
				{
					n++;
					x0 = Math.min(x0, x);
					y0 = Math.min(y0, y);
					x1 = Math.max(x1, x);
					y1 = Math.max(y1, y);
				}
		// 2500 pixels spanning 49 on each axis means exactly one filled 50 by 50 square.
		assertEquals(2500, n);
		assertEquals(49, x1 - x0);
		assertEquals(49, y1 - y0);
		for (int c : new int[] {x0, y0})
			assertTrue(c % 50 == 0 && c >= 150 && c <= 600);
	}

	@Test
	public void close()
	{
		System.setSecurityManager(new SecurityManager()
		{
			// Everything but exit is allowed so JUnit and AWT keep running.
			public void checkPermission(Permission p) {}
			public void checkExit(int status)
			{
				exit = status;
				// Throwing keeps the JVM alive; the catch below swallows it.
				throw new SecurityException();
			}
		});
		try
		{
			game05 g = new game05();
			g.dispatchEvent(new WindowEvent(g, WindowEvent.WINDOW_CLOSING));
		}
		catch (SecurityException e) {}
		finally
		{
			// Cleared in finally so later tests run without this manager.
			System.setSecurityManager(null);
		}
		assertEquals(0, exit);
	}
}
