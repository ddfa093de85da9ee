/*
 * Read-only state snapshot nested under a parent. It shares the parent-derived id and invalid set,
 * has a read mapper and no write mapper, and rejects modifications. Construction calls the
 * parent's nestedActivated, and dispose calls nestedDeactivated once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends StateSnapshot {

    public final Function1 readMapper;

    public final StateSnapshot parent;

    public ReadOnlySnapshot(final long id, final IdSet idSet, final Function1 readMapper, final StateSnapshot parent) {
        super(id, idSet);
        this.readMapper = readMapper;
        this.parent = parent;
        parent.nestedActivated();
    }

    @Override
    public final void dispose() {
        final StateSnapshot parent = this.parent;
        // The disposed flag makes repeated dispose calls do nothing, so the parent is deactivated
        // only once.
        if (!(super.disposed)) {
            final long parentId = parent.currentId();
            // The id is closed and released only when it no longer equals the parent's current id.
            if (super.id != parentId) {
                this.closeAndRelease();
            }
            parent.nestedDeactivated();
            super.disposed = true;
            synchronized (ListenerRegistry.lock) {
                this.releasePinnedLocked();
            }
        }
    }

    @Override
    public final Function1 getReadMapper() {
        return this.readMapper;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteMapper() {
        return null;
    }

    @Override
    public final void nestedActivated() {
        JvmHelpers.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        JvmHelpers.unsupported();
        throw null;
    }

    @Override
    public final void notifyObjectsInitialized() {
    }

    @Override
    public final void recordModified(final StateObject state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final StateSnapshot takeNestedSnapshot(final Function1 readMapper) {
        // A nested snapshot is created beside this one under the same parent, with the new read
        // mapper merged with this one. It cannot nest under this snapshot, whose nestedActivated
        // is unsupported.
        return new ReadOnlySnapshot(super.id, super.invalid, ListenerRegistry.mergedMapper(readMapper, this.readMapper, true), this.parent);
    }
}
