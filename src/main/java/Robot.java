/*
 * Holds one robot's four limb flags, its name and its list links, and opens its own window on
 * construction. The window is titled with the robot's name, which RobotFrame uses to find this
 * robot again in the list. Closing asks for confirmation: yes removes the robot from the list and
 * disposes the window, while moving, resizing or activating it triggers a repaint.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

public class Robot
{
	
	/**
	 * Main's fields are static, so main.list here is the shared Main.list.
	 */
	public static Main main = new Main();
	boolean leftArm;
	boolean rightArm;
	boolean leftLeg;
	boolean rightLeg;
	String nomeRobot;
	Robot precedenteRobot;
	Robot prossimoRobot;
	RobotFrame robotFrame;

	Robot()
	{
		this(false,false,false,false,"",main.list.ultimoRobot,null);
	}
	Robot(String nomeRobot)
	{
		this(false,false,false,false,nomeRobot,main.list.ultimoRobot,null);
	}
	Robot(boolean leftArm,boolean rightArm,boolean leftLeg,boolean rightLeg,String nomeRobot,Robot precedenteRobot,Robot prossimoRobot)
	{
		this.leftArm=leftArm;
		this.rightArm=rightArm;
		this.leftLeg=leftLeg;
		this.rightLeg=rightLeg;
		this.nomeRobot=nomeRobot;
		this.precedenteRobot=precedenteRobot;
		this.prossimoRobot=prossimoRobot;
		// The frame title is set to the name here, and RobotFrame looks this robot up by that
		// title.
		robotFrame= new RobotFrame(nomeRobot);
		robotFrame.setSize(350,550);
		robotFrame.setVisible(true);
		// Closing is left to the listener below, so the window stays open unless the user answers
		// Si.
		robotFrame.setDefaultCloseOperation(robotFrame.DO_NOTHING_ON_CLOSE);
		robotFrame.addWindowListener
		(
				new WindowAdapter()
				{
					public void windowClosing(WindowEvent event)
					{
						// The options are labelled Si and No with No preselected; the first
						// option, Si, maps to YES_OPTION.
						if (JOptionPane.showOptionDialog(
						robotFrame,
						"Eliminare il robottino "+getName()+" ?",
						"Robottino v4.0 - Cancellazione robottino",
		 				JOptionPane.YES_NO_OPTION,
		 				JOptionPane.QUESTION_MESSAGE,
		 				null,
		 				new String[]{"Si","No"},
		 				"No")==JOptionPane.YES_OPTION)
						{
							main.list.deleteRobot(getName());
							robotFrame.dispose();
						}
						else{try{ Thread.currentThread().sleep(50);} catch (Exception e){}robotFrame.repaint();}
					}
					public void windowActivated(WindowEvent event){robotFrame.repaint();}
				}
		);
		robotFrame.addComponentListener
		(
			new ComponentAdapter()
			{
				public void componentMoved(ComponentEvent event)
				{
					try{ Thread.currentThread().sleep(50);} catch (Exception e){}
					robotFrame.repaint();
				}
				public void componentResized(ComponentEvent event)
				{
					try{ Thread.currentThread().sleep(50);} catch (Exception e){}
					robotFrame.repaint();
				}
			}
		)
		;
	}
	void setLA(boolean x)
	{
		setPositions(x,rightArm,leftLeg,rightLeg);
	}
	void setRA(boolean x)
	{
		setPositions(leftArm,x,leftLeg,rightLeg);
	}
	void setLL(boolean x)
	{
		setPositions(leftArm,rightArm,x,rightLeg);
	}
	void setRL(boolean x)
	{
		setPositions(leftArm,rightArm,leftLeg,x);
	}
	/**
	 * Replaces all four limb flags at once; the single-limb setters pass the other three current
	 * values through.
	 */
	void setPositions(boolean la,boolean ra,boolean ll,boolean rl)
	{
		leftArm=la;
		rightArm=ra;
		leftLeg=ll;
		rightLeg=rl;
	}
	void setName(String name)
	{
		nomeRobot = name;
	}
	boolean getLA()
	{
		return leftArm;
	}
	boolean getRA()
	{
		return rightArm;
	}
	boolean getLL()
	{
		return leftLeg;
	}
	boolean getRL()
	{
		return rightLeg;
	}
	String getName()
	{
		return nomeRobot;
	}
	Robot getNext()
	{
		return prossimoRobot;
	}	
}
