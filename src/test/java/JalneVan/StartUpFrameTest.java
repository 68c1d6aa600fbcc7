/*
 * Tests StartUpFrame through its visible Swing parts. A fresh frame is built before each test and
 * disposed after it. Helpers search the frame's component tree and answer its modal dialogs from
 * the event thread. Dialog tests start a polling timer before making the blocking call, so the
 * dialog is recorded and answered while the test thread waits. Once the call returns, the recorded
 * owner, modality, title and message are compared.
 */
package JalneVan;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Applies to each test, so a dialog that is never found or answered fails its test after 30
 * seconds instead of hanging the run.
 */
@Timeout(30)
class StartUpFrameTest {

    private StartUpFrame frame;

    @BeforeEach
    void build() {
        frame = new StartUpFrame();
    }

    @AfterEach
    void dispose() {
        frame.dispose();
    }

    /**
     * Depth-first search that tests each child before descending into it, returning the first
     * match or null when the subtree holds none; a JLabel inside a panel is reached only after the
     * panel itself fails the test.
     */
    private static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            T found = type.isInstance(c) && test.test(type.cast(c)) ? type.cast(c) : find((Container) c, type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits, on a timer, for a dialog to show, notes its owner, whether it is modal, its title and
     * its message, then hands it to answer.
     */
    private Object[] answerDialog(Consumer<JDialog> answer) {
        // Filled later on the event thread in the order owner, modality, title, message; callers
        // read it only after their blocking dialog call returns.
        Object[] seen = new Object[4];
        Timer timer = new Timer(50, null);
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isVisible()) {
                    // Stopped first so later ticks cannot pick up the same dialog or another one.
                    timer.stop();
                    JDialog dialog = (JDialog) w;
                    seen[0] = dialog.getOwner();
                    seen[1] = dialog.isModal();
                    seen[2] = dialog.getTitle();
                    seen[3] = find(dialog, JOptionPane.class, p -> true).getMessage();
                    answer.accept(dialog);
                    return;
                }
            }
        });
        // Must be started before the caller opens the dialog, because a modal dialog call blocks
        // the calling thread until the dialog is closed.
        timer.start();
        return seen;
    }

    private static void press(JDialog dialog, String key) {
        // Matches the button by the look and feel's label for the key, so the search does not
        // depend on the locale's wording.
        find(dialog, JButton.class, b -> b.getText().equals(UIManager.getString(key))).doClick();
    }

    @Test
    void mainOpensTheWindowWithPictureAndSixStepBar() throws Exception {
        StartUpFrame.main(new String[0]);
        // Running an empty task on the event thread and waiting for it lets work that main already
        // queued there finish before the frames are searched.
        SwingUtilities.invokeAndWait(() -> { });
        Frame started = Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof StartUpFrame && f.isVisible()).findFirst().orElseThrow();
        try {
            Icon icon = find(started, JLabel.class, l -> l.getIcon() != null).getIcon();
            assertEquals(400, icon.getIconWidth());
            assertEquals(200, icon.getIconHeight());
            JProgressBar bar = find(started, JProgressBar.class, b -> true);
            assertEquals(0, bar.getMinimum());
            assertEquals(6, bar.getMaximum());
        } finally {
            // Disposed in finally so a failed assertion does not leave the window open for later
            // tests.
            started.dispose();
        }
    }

    @Test
    void updateProgressInfoShowsEachMessage() {
        JTextField info = find(frame, JTextField.class, f -> true);
        frame.updateProgressInfo("Loading");
        assertEquals("Loading", info.getText());
        frame.updateProgressInfo("Ready");
        assertEquals("Ready", info.getText());
    }

    @Test
    void updateProgresBarShowsValueUpToSix() {
        JProgressBar bar = find(frame, JProgressBar.class, b -> true);
        frame.updateProgresBar(3);
        assertEquals(3, bar.getValue());
        // A value above the maximum of 6 must read back as 6.
        frame.updateProgresBar(9);
        assertEquals(6, bar.getValue());
    }

    @Test
    void showYesNoDialogReturnsTheAnswer() {
        Object[] seen = answerDialog(d -> press(d, "OptionPane.yesButtonText"));
        assertEquals(JOptionPane.YES_OPTION, frame.showYesNoDialog("Go on?", "Question",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE));
        assertArrayEquals(new Object[] {frame, true, "Question", "Go on?"}, seen);

        // Closing the window instead of pressing a button must give CLOSED_OPTION.
        answerDialog(d -> d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING)));
        assertEquals(JOptionPane.CLOSED_OPTION, frame.showYesNoDialog("Go on?", "Question",
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE));
    }

    @Test
    void showErrorDialogReturnsOnceDismissed() {
        Object[] seen = answerDialog(d -> press(d, "OptionPane.okButtonText"));
        frame.showErrorDialog("Failed", "Error", JOptionPane.ERROR_MESSAGE);
        assertArrayEquals(new Object[] {frame, true, "Error", "Failed"}, seen);
    }

    @Test
    void lookAndFeelIsMetalAfterBuilding() throws Exception {
        // The frame from build is disposed before the look and feel changes; the one made next is
        // disposed by dispose after the test.
        frame.dispose();
        UIManager.setLookAndFeel(new NimbusLookAndFeel());
        frame = new StartUpFrame();
        // Building the frame is expected to switch the look and feel back to Metal even though
        // Nimbus was set just before.
        assertEquals("Metal", UIManager.getLookAndFeel().getName());
    }
}
