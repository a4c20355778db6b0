/*
 * Keeps robots in a doubly linked list with head and tail pointers, and offers lookup by name,
 * append, removal and a dialog listing all names. Each Robot carries its own previous and next
 * links, which newRobot and deleteRobot keep consistent with primoRobot and ultimoRobot.
 */
import javax.swing.JOptionPane;

public class List
{
	public static Main main = new Main();
	public Robot primoRobot;
	public Robot ultimoRobot = null;
	
	public List()
	{
		primoRobot = null;
	}
	public boolean vuota()
	{
		return primoRobot == null;
	}
	public Robot getRobot(String nomeRobot)
	{
		// Walks from the head and returns the first robot whose name equals the argument, so with
		// duplicate names the earliest added wins.
		Robot tmp = primoRobot;
		while(true)
			{
				if(tmp.nomeRobot.equals(nomeRobot))
					break;
				tmp = tmp.prossimoRobot;
			}
		return tmp;
	}
	public void newRobot()
	{
		newRobot(false,false,false,false,"");
	}
	public void newRobot(String nomeRobot)
	{
		newRobot(false,false,false,false,nomeRobot);
	}
	public void newRobot(boolean leftArm,boolean rightArm,boolean leftLeg,boolean rightLeg,String nomeRobot)
	{
		if(vuota())
		{
			primoRobot = ultimoRobot = new Robot(leftArm,rightArm,leftLeg,rightLeg,nomeRobot,null,null);
		}else
		{
			// The new node takes the old tail as its previous link; the next line points that old
			// tail forward to it, completing the two-way link.
			ultimoRobot = new Robot(leftArm,rightArm,leftLeg,rightLeg,nomeRobot,ultimoRobot,null);
			ultimoRobot.precedenteRobot.prossimoRobot = ultimoRobot;
		}
	}
	public void deleteRobot(String nomeRobot)
	{
		if(vuota())
		{
			JOptionPane.showMessageDialog(main.frame,
			"Nessun robottino presente. Impossibile cancellarne uno",
			"Robottino v4.0 - Errore",
		 	JOptionPane.ERROR_MESSAGE);
		}
		else
		{
			Robot tmp = primoRobot;
			while(true)
			{
				if(tmp.nomeRobot.equals(nomeRobot))
					break;
				tmp = tmp.prossimoRobot;
			}
			// Unlinks the node on both sides; with no previous node it was the head and with no
			// next node the tail, so those pointers move instead.
			if(tmp.precedenteRobot != null)
				tmp.precedenteRobot.prossimoRobot = tmp.prossimoRobot;
			else primoRobot = tmp.prossimoRobot;
			if(tmp.prossimoRobot != null)
				tmp.prossimoRobot.precedenteRobot = tmp.precedenteRobot;
			else ultimoRobot = tmp.precedenteRobot;
		
		}
	}
	public void printList()
	{
		String testo = "";
		Robot tmp = primoRobot;
		while (tmp!=null)
		{
			testo += tmp.getName()+" ";
			tmp=tmp.prossimoRobot;
		}
		JOptionPane.showMessageDialog(main.frame,testo,
			"Robottino v4.0 - Robottini Presenti", JOptionPane.PLAIN_MESSAGE);
	}
}
