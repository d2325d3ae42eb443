/*
 * Declares eleven independent boolean state queries, with no order or link between them.
 */
package unnamed;

public interface Stateful {
    boolean isReady();

    boolean isClosed();

    boolean isActive();

    boolean isPaused();

    boolean isStopped();

    boolean isLoading();

    boolean isBuffering();

    boolean isSeeking();

    boolean isFinished();

    boolean isMuted();

    boolean isVisible();
}
