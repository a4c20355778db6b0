/*
 * Builds the main window's menu bar and routes its four commands: quit, info, create a named
 * robot, and list robots. A single Listener identifies each static menu item by comparing the
 * event source, and creation and listing go through the list held in Main.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class Frame extends JFrame
{
	public static Listener listener;
	/**
	 * Main's fields are static, so main.frame and main.list read the shared Main.frame and
	 * Main.list whatever instance this holds.
	 */
	public static Main main;
	public class Listener implements ActionListener{
		public void actionPerformed(ActionEvent event){
			if(event.getSource() == exit)
				System.exit(0);
			else if(event.getSource() == informazioni)
				JOptionPane.showMessageDialog(main.frame,"info","Robottino v4.0 - Informazioni", JOptionPane.INFORMATION_MESSAGE);
			else if(event.getSource() == nuovo)
				{
					// The counter is incremented before the default name is built, so with robots
					// at 0 the dialog proposes "Robot 1"; it stays incremented even if the dialog
					// is cancelled.
					String nome = JOptionPane.showInputDialog(main.frame,
					"Inserire il nome del nuovo robottino:","Robot "+ ++main.robots);
					// A null result means the user cancelled, so no robot is added.
					if(nome != null)
						main.list.newRobot(nome);
				}
			else if(event.getSource() == presenti)
				main.list.printList();
		}
	}
	public static JMenuBar barraMenu = new JMenuBar();	
		public static JMenu file = new JMenu("File");
		public static JMenu info = new JMenu("?");
			public static JMenuItem exit = new JMenuItem("Esci");			
			public static JMenuItem informazioni = new JMenuItem("Informazioni");
			public static JMenuItem nuovo = new JMenuItem("Nuovo Robot");
			public static JMenuItem presenti = new JMenuItem("Robottini presenti");

	public Frame()
	{
		super("Robottino versione 4.0");
		listener = new Listener();
		main = new Main();

		exit.addActionListener(listener);
		exit.setMnemonic('E');
		informazioni.addActionListener(listener);
		informazioni.setMnemonic('I');
		nuovo.addActionListener(listener);
		nuovo.setMnemonic('N');
		presenti.addActionListener(listener);
		presenti.setMnemonic('R');
		file.add(exit);
		file.add(nuovo);
		file.add(presenti);
		file.setMnemonic('F');
		info.add(informazioni);
		info.setMnemonic('?');
		barraMenu.add(file);
		barraMenu.add(info);
		setJMenuBar(barraMenu);
	}
}
