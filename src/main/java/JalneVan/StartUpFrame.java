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

public class StartUpFrame extends JFrame {

    private static final long serialVersionUID = 1L;
    
    private JSeparator jSeparator1;
    private JLabel startUpBackgroundImage;
    private JProgressBar startUpProgressBar;
    private JTextField startUpProgressInfo;

    public static void main(String[] args) {
        EventQueue.invokeLater(() -> new StartUpFrame().setVisible(true));
    }

    public StartUpFrame() {
        
        initComponents();
        
        // The look and feel is set after initComponents, so the components already built keep
        // their current UI. Only components created later, such as the dialogs, pick up Metal. A
        // failure here is only logged, and the frame stays usable.
        try {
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

        // Closing this frame ends the whole application.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("Εξομοιωτής Festo MPS");
        setBounds(new Rectangle(500, 400, 200, 200));
        setForeground(Color.white);
        setMinimumSize(new Dimension(200, 150));
        setName("StartUpFrame"); 
        setResizable(false);
        startUpProgressBar.setForeground(new Color(255, 0, 0));
        // Startup has six steps, so updateProgresBar expects 0 to 6. The model clamps values
        // outside that range.
        startUpProgressBar.setMaximum(6);
        startUpProgressBar.setBorder(BorderFactory.createBevelBorder(0));
        startUpProgressBar.setFocusable(false);

        // getResource returns null if the image is not on the classpath, and ImageIcon then
        // throws, so the constructor fails.
        startUpBackgroundImage.setIcon(new ImageIcon(getClass().getResource("/Resources/Simulator.png"))); 
        startUpBackgroundImage.setMaximumSize(new Dimension(400, 150));
        startUpBackgroundImage.setMinimumSize(new Dimension(400, 150));
        startUpBackgroundImage.setName(""); 
        startUpBackgroundImage.setPreferredSize(new Dimension(400, 150));
        startUpProgressInfo.setBackground(new Color(240, 240, 240));
        startUpProgressInfo.setBorder(null);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // -1 is DEFAULT_SIZE, -2 is PREFERRED_SIZE and 32767 is Short.MAX_VALUE. A -2/200/-2
        // triple fixes that height at 200.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                .addComponent(jSeparator1, GroupLayout.Alignment.LEADING)
                .addComponent(startUpBackgroundImage, GroupLayout.Alignment.LEADING, -1, -1, 32767))
            .addComponent(startUpProgressBar, -1, 400, 32767)
            .addComponent(startUpProgressInfo, -1, 400, 32767)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(startUpBackgroundImage, -2, 200, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSeparator1, -2, 4, -2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startUpProgressBar,-2,10,-2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(startUpProgressInfo, -2, -1, -2))
        );
        // pack replaces the 200x200 size from setBounds with the layout's size, but keeps the
        // 500,400 position.
        pack();
    }
    
    public void updateProgressInfo(String message) {
        startUpProgressInfo.setText(message);
    }
    
    public void updateProgresBar(int value) {
        startUpProgressBar.setValue(value);
    }
    
    /**
     * This blocks until the user answers. It returns a JOptionPane option constant, or
     * CLOSED_OPTION if the dialog is dismissed.
     */
    public int showYesNoDialog(Object message, String title, int optionType, int messageType) {
        return JOptionPane.showConfirmDialog(this, message, title, optionType, messageType);
    }
    
    public void showErrorDialog(Object message, String title, int messageType) {
        JOptionPane.showMessageDialog(this, message, title, messageType);
    }
    
}
