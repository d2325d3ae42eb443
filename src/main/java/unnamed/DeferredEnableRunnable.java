/*
 * Runnable that re-enables the owner's controller, reading it from the owner only at run time.
 */
package unnamed;

class DeferredEnableRunnable implements Runnable {
    public final DeferredOwner owner;

    public DeferredEnableRunnable(DeferredOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.controller.setEnabled(true);
    }
}
