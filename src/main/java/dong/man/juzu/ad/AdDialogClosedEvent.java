/*
 * Carries no data; posted when the vertical video step ends, shown or skipped.
 */
package dong.man.juzu.ad;

public class AdDialogClosedEvent {
}
