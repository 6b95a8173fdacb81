import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class game05 extends Frame implements Runnable
{
    int px, py;
    
    public static void main(String[] args)
    {
        Frame f = new game05();
        f.setTitle("game05");
        f.setSize(700,700);
        f.setBackground(Color.yellow);
        f.setVisible(true);

    }
    game05()
    {
    	// The thread starts in the constructor, before main sets size or visibility, so early
    	// repaints may draw nothing.
    	Thread th = new Thread(this);      //create a thread running this frame
        th.start();                        //tells thread to start
    	addWindowListener(new stopwin()); //adding the stop functionality
    }
    class stopwin extends WindowAdapter 
	{
        @Override
		public void windowClosing(WindowEvent we)  
		{
			System.exit(0);
		}
        }
    @Override
	public void run()
    {
    	int t = 1;
        px=1; py=1;
        // Runs 499 steps, about four minutes at half a second each, then the thread ends and the
        // square stays put.
        while(t<500)
        {
        // random step in one of four directions
        int coin = (int) (4*Math.random()) + 1;
        if(coin == 1) px++;
        if(coin == 2) px--;
        if(coin == 3) py++;
        if(coin == 4) py--;
	// keep the square inside the 10x10 grid
        if(px < 1) px = 1;
        if(px > 10) px = 10;
        if(py < 1) py = 1;
        if(py > 10) py = 10;
        repaint();                     //paint our square
        try                           //wait half a second, ignoring interrupts
        {
                Thread.sleep(500);
        }
        catch(InterruptedException ex){}
        t++;
    }
    }
    @Override
    public void paint(Graphics g)      //draw the square.
    {
        // Cells 1..10 at 50 px each map to x and y from 150 to 600, so the square stays inside the
        // 700x700 frame; px=1 draws at 150, px=10 at 600.
        g.fillRect(100+50*px,100+50*py,50,50);
    }
}
