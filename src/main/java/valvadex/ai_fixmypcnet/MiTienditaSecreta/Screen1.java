package valvadex.ai_fixmypcnet.MiTienditaSecreta;

import com.google.appinventor.components.runtime.Form;

/**
 * The screen that ToOrder's Return button opens by name. Nothing is known of its content, so it
 * is a screen with no components.
 */
public class Screen1 extends Form {
}
