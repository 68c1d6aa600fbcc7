/*
 * Shows a fixed-size startup window with a banner image, a progress bar and a borderless status
 * line, and lets other code report loading progress or ask the user questions through it. Launched
 * from main, the frame is built on the Swing event thread. The constructor lays out the widgets
 * first and then tries to switch to the Metal look and feel. Callers then advance the bar and text
 * as steps finish, and can open dialogs owned by this window.
 */
package JalneVan;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Rectangle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.BevelBorder;

public class StartUpFrame extends JFrame {

    private static final long serialVersionUID = 1L;
    
    private JSeparator jSeparator1;
    private JLabel startUpBackgroundImage;
    private JProgressBar startUpProgressBar;
    private JTextField startUpProgressInfo;

    public static void main(String[] args) {
        // Swing components must be created on the event dispatch thread, so construction is queued
        // there.
        EventQueue.invokeLater(() -> new StartUpFrame().setVisible(true));
    }

    public StartUpFrame() {
        
        initComponents();
        
        try {
            // Look and feels are matched by display name; if none is called Metal, nothing
            // changes. Load failures are only logged, and the frame still opens.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Metal".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException ex) {
            Logger.getLogger(StartUpFrame.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }

    private void initComponents() {
        startUpProgressBar = new JProgressBar();
        jSeparator1 = new JSeparator();
        startUpBackgroundImage = new JLabel();
        startUpProgressInfo = new JTextField();

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Εξομοιωτής Festo MPS");
        // These bounds set only the starting position, because pack() later resizes the frame to
        // fit the layout.
        setBounds(new Rectangle(500, 400, 200, 200));
        setForeground(Color.white);
        setMinimumSize(new Dimension(200, 150));
        setName("StartUpFrame"); 
        setResizable(false);
        startUpProgressBar.setForeground(new Color(255, 0, 0));
        // The bar runs from 0 to 6, one unit per startup step; for example, updateProgresBar(3)
        // fills half the bar.
        startUpProgressBar.setMaximum(6);
        startUpProgressBar.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        startUpProgressBar.setFocusable(false);

        // getResource returns null when the image is missing from the classpath, so the banner
        // must ship under /Resources.
        startUpBackgroundImage.setIcon(new ImageIcon(getClass().getResource("/Resources/Simulator.png"))); 
        startUpBackgroundImage.setMaximumSize(new Dimension(400, 150));
        startUpBackgroundImage.setMinimumSize(new Dimension(400, 150));
        startUpBackgroundImage.setName(""); 
        startUpBackgroundImage.setPreferredSize(new Dimension(400, 150));
        startUpProgressInfo.setBackground(new Color(240, 240, 240));
        startUpProgressInfo.setBorder(null);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jSeparator1, GroupLayout.Alignment.LEADING)
                .addComponent(startUpBackgroundImage, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(startUpProgressBar, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
            .addComponent(startUpProgressInfo, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        // From top to bottom, the fixed heights are 200 for the image, 4 for the separator and 10
        // for the bar, followed by the text field at its own height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(startUpBackgroundImage, GroupLayout.PREFERRED_SIZE, 200, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 4, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startUpProgressBar, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startUpProgressInfo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        pack();
    }
    
    public void updateProgressInfo(String message) {
        startUpProgressInfo.setText(message);
    }
    
    public void updateProgresBar(int value) {
        // The bar's model clamps the value to 0–6, so out-of-range values show an empty or full
        // bar.
        startUpProgressBar.setValue(value);
    }
    
    /**
     * Blocks until the user answers, then returns a JOptionPane constant such as YES_OPTION, or
     * CLOSED_OPTION if the dialog is shut.
     */
    public int showYesNoDialog(Object message, String title, int optionType, int messageType) {
        return JOptionPane.showConfirmDialog(this, message, title, optionType, messageType);
    }
    
    /**
     * Blocks until the dialog is dismissed; messageType picks the icon, for example
     * JOptionPane.ERROR_MESSAGE.
     */
    public void showErrorDialog(Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(this, message, title, messageType);
    }
    
}
