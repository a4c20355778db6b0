/*
 * Draws one robot window: a body image with four limb images laid over it, each limb raised or
 * lowered. Its Modifica menu has a submenu per limb with raise, lower and toggle items, all
 * handled by this frame. A menu action finds the robot in the shared list by the window title and
 * changes that limb's flag, then setImages reloads each limb's icon and coordinates from the flags
 * and repaint draws the result. The frame holds only images and positions; the limb state lives in
 * the Robot.
 */
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class RobotFrame extends JFrame implements ActionListener
{
	/**
	 * Top-left pixel positions where each limb icon is painted; setImages switches them between a
	 * raised and a lowered pair.
	 */
	public int rax,ray;
	public int lax,lay;
	public int rlx,rly;
	public int llx,lly;
	/**
	 * list is static in Main, so main.list reaches the shared Main.list without needing an
	 * instance here.
	 */
	public static Main main;
	public ImageIcon ra;
	public ImageIcon la;
	public ImageIcon rl;
	public ImageIcon ll;
	public ImageIcon body;

	public JMenuBar barraMenu;
	public JMenu modifica;
		public JMenu raMenu;
		public JMenu laMenu;
		public JMenu rlMenu;
		public JMenu llMenu;
	public JMenuItem raonMenuItem, raoffMenuItem, rachangeMenuItem, laonMenuItem, laoffMenuItem, lachangeMenuItem, rlonMenuItem, rloffMenuItem, rlchangeMenuItem, llonMenuItem, lloffMenuItem, llchangeMenuItem;
	RobotFrame(String s)
	{
		super(s);

		// every new frame starts with all limbs lowered
		rax=66;ray=248;
		lax=225;lay=242;
		rlx=84;rly=367;
		llx=148;lly=367;
		// Images load as resources through the system class loader, so the img folder must be on
		// the classpath.
		ra = new ImageIcon(ClassLoader.getSystemResource("img/raoff.gif"));
		la = new ImageIcon(ClassLoader.getSystemResource("img/laoff.gif"));
		rl = new ImageIcon(ClassLoader.getSystemResource("img/rloff.gif"));
		ll = new ImageIcon(ClassLoader.getSystemResource("img/lloff.gif"));
		body = new ImageIcon(ClassLoader.getSystemResource("img/robot.gif"));

		raonMenuItem = new JMenuItem("Alza");
		laonMenuItem = new JMenuItem("Alza");
		rlonMenuItem = new JMenuItem("Alza");
		llonMenuItem = new JMenuItem("Alza");
		raoffMenuItem = new JMenuItem("Abbassa");
		laoffMenuItem = new JMenuItem("Abbassa");
		rloffMenuItem = new JMenuItem("Abbassa");
		lloffMenuItem = new JMenuItem("Abbassa");
		rachangeMenuItem = new JMenuItem("Cambia posizione");
		lachangeMenuItem = new JMenuItem("Cambia posizione");
		rlchangeMenuItem = new JMenuItem("Cambia posizione");
		llchangeMenuItem = new JMenuItem("Cambia posizione");
		// The frame itself listens to all twelve items; esegui tells them apart by comparing the
		// event source.
		raonMenuItem.addActionListener(this);
		raoffMenuItem.addActionListener(this);
		rachangeMenuItem.addActionListener(this);
		laonMenuItem.addActionListener(this);
		laoffMenuItem.addActionListener(this);
		lachangeMenuItem.addActionListener(this);
		rlonMenuItem.addActionListener(this);
		rloffMenuItem.addActionListener(this);
		rlchangeMenuItem.addActionListener(this);
		llonMenuItem.addActionListener(this);
		lloffMenuItem.addActionListener(this);
		llchangeMenuItem.addActionListener(this);

		raMenu = new JMenu("Braccio destro");
		raMenu.add(raonMenuItem);
		raMenu.add(raoffMenuItem);
		raMenu.add(rachangeMenuItem);
		laMenu = new JMenu("Braccio sinistro");
		laMenu.add(laonMenuItem);
		laMenu.add(laoffMenuItem);
		laMenu.add(lachangeMenuItem);
		rlMenu = new JMenu("Gamba destra");
		rlMenu.add(rlonMenuItem);
		rlMenu.add(rloffMenuItem);
		rlMenu.add(rlchangeMenuItem);
		llMenu = new JMenu("Gamba sinistra");
		llMenu.add(llonMenuItem);
		llMenu.add(lloffMenuItem);
		llMenu.add(llchangeMenuItem);

		modifica = new JMenu("Modifica");
		modifica.add(raMenu);
		modifica.add(laMenu);
		modifica.add(rlMenu);
		modifica.add(llMenu);

		barraMenu = new JMenuBar();
		barraMenu.add(modifica);
		setJMenuBar(barraMenu);
	}
	public void paint(Graphics g)
	{
		// The body is painted first at (100,60) so the limb icons, drawn after it, appear on top.
		super.paint(g);
		body.paintIcon(this,g,100,60);
		ra.paintIcon(this,g,rax,ray);
		la.paintIcon(this,g,lax,lay);
		rl.paintIcon(this,g,rlx,rly);
		ll.paintIcon(this,g,llx,lly);
	}
	public void actionPerformed(ActionEvent e)
	{
		esegui(e);
	}
	public void esegui(ActionEvent e)
	{
		// Arm items and leg items form two separate chains; an event matches at most one item, so
		// at most one flag changes.
		if(e.getSource() == raonMenuItem)
		{
			main.list.getRobot(getTitle()).rightArm=true;
		}
		else if(e.getSource() == raoffMenuItem)
		{
			main.list.getRobot(getTitle()).rightArm=false;
		}
		else if(e.getSource() == rachangeMenuItem)
		{
			// Toggle reads the current flag and writes its negation, looking the robot up by title
			// each time.
			main.list.getRobot(getTitle()).rightArm=!main.list.getRobot(getTitle()).rightArm;
		}
		else if(e.getSource() == laonMenuItem)
		{
			main.list.getRobot(getTitle()).leftArm=true;
		}
		else if(e.getSource() == laoffMenuItem)
		{
			main.list.getRobot(getTitle()).leftArm=false;
		}
		else if(e.getSource() == lachangeMenuItem)
		{
			main.list.getRobot(getTitle()).leftArm=!main.list.getRobot(getTitle()).leftArm;
		}

		if(e.getSource() == rlonMenuItem)
		{
			main.list.getRobot(getTitle()).rightLeg=true;
		}
		else if(e.getSource() == rloffMenuItem)
		{
			main.list.getRobot(getTitle()).rightLeg=false;
		}
		else if(e.getSource() == rlchangeMenuItem)
		{
			main.list.getRobot(getTitle()).rightLeg=!main.list.getRobot(getTitle()).rightLeg;
		}
		else if(e.getSource() == llonMenuItem)
		{
			main.list.getRobot(getTitle()).leftLeg=true;
		}
		else if(e.getSource() == lloffMenuItem)
		{
			main.list.getRobot(getTitle()).leftLeg=false;
		}
		else if(e.getSource() == llchangeMenuItem)
		{
			main.list.getRobot(getTitle()).leftLeg=!main.list.getRobot(getTitle()).leftLeg;
		}
		// The images are refreshed from the robot's flags before repainting, so paint draws the
		// new positions.
		setImages();
		repaint();
	}
	public void setImages()
	{
		// Each limb has a raised and a lowered icon with its own offset; for example a raised
		// right arm is drawn at (68,128) and a lowered one at (66,248).
		if(main.list.getRobot(getTitle()).rightArm)
		{
			 ra = new ImageIcon(ClassLoader.getSystemResource("img/raon.gif"));
			rax=68;ray=128;
		}
		else
		{
			 ra = new ImageIcon(ClassLoader.getSystemResource("img/raoff.gif"));
			rax= 66;ray= 248;
		}
		
		if(main.list.getRobot(getTitle()).leftArm)
		{
			 la = new ImageIcon(ClassLoader.getSystemResource("img/laon.gif"));
			lax=224;lay=118;
		}
		else
		{
			 la = new ImageIcon(ClassLoader.getSystemResource("img/laoff.gif"));
			lax=225;lay=242;
		}
		
		if(main.list.getRobot(getTitle()).rightLeg)
		{
			 rl = new ImageIcon(ClassLoader.getSystemResource("img/rlon.gif"));
			rlx=84;rly=356;
		}
		else
		{
			 rl = new ImageIcon(ClassLoader.getSystemResource("img/rloff.gif"));
			rlx=84;rly=367;
		}
		
		if(main.list.getRobot(getTitle()).leftLeg)
		{
			 ll = new ImageIcon(ClassLoader.getSystemResource("img/llon.gif"));
			// A raised left leg moves 8 pixels left and 4 up from its lowered spot at (148,367).
			llx=140;lly=363;
		}
		else
		{
			 ll = new ImageIcon(ClassLoader.getSystemResource("img/lloff.gif"));
			llx=148;lly=367;
		}
	}
}
