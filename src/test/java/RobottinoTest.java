/*
 * Tests that start the Swing program once and drive it through its menu items and window events,
 * answering the modal dialogs it opens. rispondi runs each action on the Swing thread while a
 * second thread finds the dialog, types into it and presses a button, returning the dialog's
 * message. Main.list and the open windows are shared by all tests, so each test uses its own robot
 * names. nomi and posizioni turn list links and limb state into strings that the assertions
 * compare.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class RobottinoTest
{
	/**
	 * The labels are read from UIManager so that they match the buttons JOptionPane actually
	 * shows.
	 */
	static final String OK = UIManager.getString("OptionPane.okButtonText");
	static final String ANNULLA = UIManager.getString("OptionPane.cancelButtonText");

	@BeforeClass
	public static void avvia() throws Exception
	{
		// Runs once for the whole class, building the GUI on the Swing thread before any test
		// starts.
		SwingUtilities.invokeAndWait(() -> Main.main(new String[0]));
	}

	// esegue l'azione nel thread di Swing e risponde da un altro thread al dialogo che apre: scrive il testo e preme il bottone
	static String rispondi(Runnable azione, String testo, String bottone) throws Exception
	{
		String[] messaggio = new String[1];
		Thread risposta = new Thread(() ->
		{
			// Polls up to 100 times at 50 ms, about five seconds; if no dialog appears,
			// messaggio[0] stays null.
			for (int i = 0; i < 100; i++)
			{
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing())
					{
						// The dialog's components are touched on the Swing thread, which keeps
						// running this while the modal dialog blocks invokeAndWait.
						SwingUtilities.invokeLater(() ->
						{
							try
							{
								messaggio[0] = String.valueOf(trova(w, JOptionPane.class, null).getMessage());
								if (testo != null)
									trova(w, JTextField.class, null).setText(testo);
								trova(w, AbstractButton.class, bottone).doClick();
							}
							finally
							{
								// Disposing in finally closes the dialog even if a component is
								// not found, so the blocked action can return.
								w.dispose();
							}
						});
						// Only the first showing dialog is answered.
						return;
					}
				try{ Thread.sleep(50);} catch (InterruptedException e){ return;}
			}
		});
		risposta.start();
		SwingUtilities.invokeAndWait(azione);
		risposta.join();
		return messaggio[0];
	}

	static <T extends Component> T trova(Container c, Class<T> tipo, String testo)
	{
		for (Component figlio : c.getComponents())
		{
			// With a non-null testo the child is cast to AbstractButton, so testo is only passed
			// when searching for buttons; the search is depth-first and returns the first match.
			if (tipo.isInstance(figlio) && (testo == null || testo.equals(((AbstractButton) figlio).getText())))
				return tipo.cast(figlio);
			T trovato = figlio instanceof Container ? trova((Container) figlio, tipo, testo) : null;
			if (trovato != null)
				return trovato;
		}
		return null;
	}

	static Robot nuovo(String nome) throws Exception
	{
		rispondi(Frame.nuovo::doClick, nome, OK);
		return Main.list.getRobot(nome);
	}

	static void chiudi(Robot r)
	{
		// Sends the same event as the close button, so the frame's confirmation dialog opens and
		// must be answered through rispondi.
		r.robotFrame.dispatchEvent(new WindowEvent(r.robotFrame, WindowEvent.WINDOW_CLOSING));
	}

	// i nomi della lista in avanti e, dopo la barra, all'indietro
	static String nomi(List l)
	{
		String testo = "";
		// Walking forward and then backward checks both links; for d1 and d3 this gives "d1 d3 |
		// d3 d1", and an empty list gives "|".
		for (Robot r = l.primoRobot; r != null; r = r.prossimoRobot)
			testo += r.nomeRobot + " ";
		testo += "|";
		for (Robot r = l.ultimoRobot; r != null; r = r.precedenteRobot)
			testo += " " + r.nomeRobot;
		return testo;
	}

	// braccio sinistro e gamba destra del robot, e dove li disegna la sua finestra
	static String posizioni(Robot r)
	{
		return r.leftArm + " " + r.rightLeg + " " + r.robotFrame.lay + " " + r.robotFrame.rly;
	}

	@Test
	public void nuovoRobotConNomeEAnnulla() throws Exception
	{
		Robot r = nuovo("Alfa");
		assertEquals("Alfa", r.robotFrame.getTitle());
		assertTrue(r.robotFrame.isShowing());
		// Cancel on the name dialog must add no robot, so r stays last.
		rispondi(Frame.nuovo::doClick, null, ANNULLA);
		assertSame(r, Main.list.ultimoRobot);
	}

	@Test
	public void chiusuraFinestraConSiENo() throws Exception
	{
		Robot r = nuovo("Beta");
		// "No" keeps the robot and its window, while "Si" removes it from the list and disposes
		// the window.
		rispondi(() -> chiudi(r), null, "No");
		assertSame(r, Main.list.getRobot("Beta"));
		assertTrue(r.robotFrame.isDisplayable());
		rispondi(() -> chiudi(r), null, "Si");
		assertFalse(nomi(Main.list).contains("Beta"));
		assertFalse(r.robotFrame.isDisplayable());
	}

	@Test
	public void informazioniMostraIlDialogo() throws Exception
	{
		assertEquals("info", rispondi(Frame.informazioni::doClick, null, OK));
	}

	@Test
	public void deleteRobotRicollegaLaListaEAvvisaSeVuota() throws Exception
	{
		List l = new List();
		SwingUtilities.invokeAndWait(() ->
		{
			for (String nome : new String[]{"d1", "d2", "d3", "d4"})
				l.newRobot(nome);
		});
		// Deletes a middle robot, then the head, the tail and the last one, checking the relinking
		// each time.
		l.deleteRobot("d2");
		assertEquals("d1 d3 d4 | d4 d3 d1", nomi(l));
		l.deleteRobot("d1");
		assertEquals("d3 d4 | d4 d3", nomi(l));
		l.deleteRobot("d4");
		assertEquals("d3 | d3", nomi(l));
		l.deleteRobot("d3");
		assertEquals("|", nomi(l));
		// Deleting from an empty list shows this message dialog instead.
		assertEquals("Nessun robottino presente. Impossibile cancellarne uno", rispondi(() -> l.deleteRobot("d3"), null, OK));
	}

	@Test
	public void menuModificaMuoveSoloIlRobotDellaSuaFinestra() throws Exception
	{
		Robot primo = nuovo("Gamma"), secondo = nuovo("Delta");
		RobotFrame f = primo.robotFrame;
		f.laonMenuItem.doClick();
		f.rlonMenuItem.doClick();
		// Only the first robot changes; the off items restore the default coordinates and the
		// change items switch the limbs back on.
		assertEquals("true true 118 356", posizioni(primo));
		assertEquals("false false 242 367", posizioni(secondo));
		f.laoffMenuItem.doClick();
		f.rloffMenuItem.doClick();
		assertEquals("false false 242 367", posizioni(primo));
		f.lachangeMenuItem.doClick();
		f.rlchangeMenuItem.doClick();
		assertEquals("true true 118 356", posizioni(primo));
		assertEquals("false false 242 367", posizioni(secondo));
	}

	@Test
	public void robottiniPresentiElencaIRobotDelleFinestreAperte() throws Exception
	{
		Robot r = nuovo("Epsilon");
		nuovo("Zeta");
		// Each name in the message is followed by a space, and a robot closed with "Si" no longer
		// appears.
		String testo = rispondi(Frame.presenti::doClick, null, OK);
		assertTrue(testo.contains("Epsilon ") && testo.contains("Zeta "));
		rispondi(() -> chiudi(r), null, "Si");
		testo = rispondi(Frame.presenti::doClick, null, OK);
		assertFalse(testo.contains("Epsilon"));
		assertTrue(testo.contains("Zeta "));
	}
}
