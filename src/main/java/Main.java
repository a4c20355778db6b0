/**
 * Entry point: resets the robot counter, creates the shared robot list, then opens the 350 by 150
 * main window.
 */
public class Main
{
	public static int robots;
	public static List list;
	public static Frame frame;

	public static void main (String[] args)
	{
		robots = 0;
		list = new List();
		frame = new Frame();
		frame.setDefaultCloseOperation(frame.EXIT_ON_CLOSE);
		frame.setSize(350,150);
		frame.setVisible(true);
	}
}
