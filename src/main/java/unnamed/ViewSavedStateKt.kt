package unnamed

import android.view.View

/**
 * Stores the owner as a view tag; passing null clears it.
 */
inline fun View.setSavedStateOwner(owner: SavedStateOwner?) {
    setTag(e92.view_tree_saved_state_registry_owner, owner)
}
