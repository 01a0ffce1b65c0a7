/*
 * Adapts the framework's android.transition classes to FragmentTransitionImpl, whose methods pass
 * transitions as Any, so each one casts to Transition or TransitionSet before acting. Target edits
 * recurse through sets and skip transitions already aimed by id, name or type. Merges build new
 * TransitionSets, and the listeners that schedule hiding or target removal act on a transition's
 * start and detach themselves.
 */
package unnamed

import android.graphics.Rect
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransitionImpl

/**
 * Fragment transitions over the framework's android.transition classes (fragment keeps its own
 * such implementation package-private).
 */
class PlatformFragmentTransitionImpl : FragmentTransitionImpl() {

    override fun canHandle(transition: Any): Boolean = transition is Transition

    override fun cloneTransition(transition: Any?): Any? = (transition as Transition?)?.clone()

    override fun wrapTransitionInSet(transition: Any?): Any? =
        transition?.let { TransitionSet().addTransition(it as Transition) }

    override fun setSharedElementTargets(transitionObj: Any, nonExistentView: View, sharedViews: ArrayList<View>) {
        val transition = transitionObj as TransitionSet
        // The set's own targets become what bfsAddViewChildren gathers from each shared view, then
        // nonExistentView; that view is also appended to the caller's sharedViews list before
        // addTargets passes it on to untargeted children.
        transition.targets.clear()
        sharedViews.forEach { bfsAddViewChildren(transition.targets, it) }
        transition.targets.add(nonExistentView)
        sharedViews.add(nonExistentView)
        addTargets(transition, sharedViews)
    }

    override fun setEpicenter(transitionObj: Any, view: View?) {
        if (view == null) return
        val epicenter = Rect()
        getBoundsOnScreen(view, epicenter)
        setEpicenter(transitionObj, epicenter)
    }

    override fun setEpicenter(transitionObj: Any, epicenter: Rect) {
        (transitionObj as Transition).epicenterCallback = object : Transition.EpicenterCallback() {
            // Reads the same Rect object each time, so later changes to it show through; an empty
            // rect gives null.
            override fun onGetEpicenter(transition: Transition): Rect? =
                epicenter.takeUnless { it.isEmpty }
        }
    }

    override fun addTargets(transitionObj: Any, views: ArrayList<View>) {
        val transition = transitionObj as Transition
        // A set is walked child by child; a leaf gets the views only when it has no id, name, type
        // or view targets, so explicit targets survive.
        if (transition is TransitionSet) {
            for (i in 0 until transition.transitionCount) addTargets(transition.getTransitionAt(i), views)
        } else if (!hasSimpleTarget(transition) && isNullOrEmpty(transition.targets)) {
            views.forEach { transition.addTarget(it) }
        }
    }

    override fun mergeTransitionsTogether(transition1: Any?, transition2: Any?, transition3: Any?): Any =
        TransitionSet().apply {
            // Nulls are dropped, so three nulls give an empty set, never null; the rest run
            // together, the default ordering of a TransitionSet.
            listOfNotNull(transition1, transition2, transition3).forEach { addTransition(it as Transition) }
        }

    override fun scheduleHideFragmentView(exitTransitionObj: Any, fragmentView: View, exitingViews: ArrayList<View>) {
        (exitTransitionObj as Transition).addListener(object : ListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                // Removing itself first makes this run once; the fragment view is hidden while the
                // exiting views are made visible.
                transition.removeListener(this)
                fragmentView.visibility = View.GONE
                exitingViews.forEach { it.visibility = View.VISIBLE }
            }
        })
    }

    override fun mergeTransitionsInSequence(exitTransitionObj: Any?, enterTransitionObj: Any?, sharedElementTransitionObj: Any?): Any? {
        val exit = exitTransitionObj as Transition?
        val enter = enterTransitionObj as Transition?
        val sharedElement = sharedElementTransitionObj as Transition?
        val staggered = if (exit != null && enter != null) {
            TransitionSet().addTransition(exit).addTransition(enter).setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
        } else exit ?: enter
        if (sharedElement == null) return staggered
        return TransitionSet().apply {
            staggered?.let { addTransition(it) }
            addTransition(sharedElement)
        }
    }

    override fun beginDelayedTransition(sceneRoot: ViewGroup, transition: Any?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition as Transition?)
    }

    override fun scheduleRemoveTargets(
        overallTransitionObj: Any, enterTransition: Any?, enteringViews: ArrayList<View>?,
        exitTransition: Any?, exitingViews: ArrayList<View>?,
        sharedElementTransition: Any?, sharedElementsIn: ArrayList<View>?,
    ) {
        (overallTransitionObj as Transition).addListener(object : ListenerAdapter() {
            override fun onTransitionStart(transition: Transition) {
                // Each part present loses its own target list: replaceTargets with null new
                // targets only removes, and only where a leaf's targets equal the given views.
                enterTransition?.let { replaceTargets(it, enteringViews, null) }
                exitTransition?.let { replaceTargets(it, exitingViews, null) }
                sharedElementTransition?.let { replaceTargets(it, sharedElementsIn, null) }
            }

            override fun onTransitionEnd(transition: Transition) {
                // Detaching at the end keeps a reused transition from repeating this cleanup.
                transition.removeListener(this)
            }
        })
    }

    override fun swapSharedElementTargets(sharedElementTransitionObj: Any?, sharedElementsOut: ArrayList<View>?, sharedElementsIn: ArrayList<View>?) {
        val transition = sharedElementTransitionObj as TransitionSet? ?: return
        // The set's own targets become the incoming views, then leaves aimed at exactly the
        // outgoing views are moved to the incoming ones.
        transition.targets.clear()
        sharedElementsIn?.let { transition.targets.addAll(it) }
        replaceTargets(transition, sharedElementsOut, sharedElementsIn)
    }

    override fun replaceTargets(transitionObj: Any, oldTargets: ArrayList<View>?, newTargets: ArrayList<View>?) {
        val transition = transitionObj as Transition
        if (transition is TransitionSet) {
            for (i in 0 until transition.transitionCount) replaceTargets(transition.getTransitionAt(i), oldTargets, newTargets)
        } else if (!hasSimpleTarget(transition) && transition.targets == oldTargets) {
            newTargets?.forEach { transition.addTarget(it) }
            oldTargets?.asReversed()?.forEach { transition.removeTarget(it) }
        }
    }

    override fun addTarget(transitionObj: Any, view: View) {
        (transitionObj as Transition).addTarget(view)
    }

    override fun removeTarget(transitionObj: Any, view: View) {
        (transitionObj as Transition).removeTarget(view)
    }

    /** A transition whose targets are given by names or types rather than by views. */
    private fun hasSimpleTarget(transition: Transition): Boolean =
        !isNullOrEmpty(transition.targetIds) || !isNullOrEmpty(transition.targetNames) ||
            !isNullOrEmpty(transition.targetTypes)

    /**
     * Empty callbacks let the listeners above override only the events they use.
     */
    private open class ListenerAdapter : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}
        override fun onTransitionEnd(transition: Transition) {}
        override fun onTransitionCancel(transition: Transition) {}
        override fun onTransitionPause(transition: Transition) {}
        override fun onTransitionResume(transition: Transition) {}
    }
}
