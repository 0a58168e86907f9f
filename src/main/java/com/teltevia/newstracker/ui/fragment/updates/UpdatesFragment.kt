/*
 * Shows the updates feed in a list, moves its items in response to scrolling and overscrolling,
 * and opens tapped links in a custom tab. The presenter comes from Koin through
 * provideUpdatesPresenter. Each onStart asks the presenter for the feed, and the presenter answers
 * through the UpdatesView methods below. The view binding exists only between onCreateView and
 * onDestroyView. The scroll and edge-effect code assumes that every child holder is an
 * UpdatesViewHolder and that the host activity is a MainActivity; a cast fails otherwise.
 */
package com.teltevia.newstracker.ui.fragment.updates

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EdgeEffect
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.Constants
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.FragmentUpdatesBinding
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.utils.CustomTabHelper
import com.teltevia.newstracker.utils.appendUtmParams
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.koin.android.ext.android.getKoin

class UpdatesFragment : MvpAppCompatFragment(), UpdatesView {

    @InjectPresenter
    lateinit var updatesPresenter: UpdatesPresenter

    @ProvidePresenter
    fun provideUpdatesPresenter(): UpdatesPresenter = getKoin().get()

    private var _binding: FragmentUpdatesBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * dy > 0 shrinks the activity's extended FAB, and any other dy (including 0) extends it. Every
     * visible item's rotation animation is then restarted with a velocity taken from the scroll.
     */
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy > 0) {
                (activity as MainActivity).binding.operationExtendedFab.shrink()
            } else {
                (activity as MainActivity).binding.operationExtendedFab.extend()
            }

            for (i in 0 until recyclerView.childCount) {
                val viewHolder =
                    recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as UpdatesViewHolder
                // Start velocity is currentVelocity minus SCROLL_ROTATION_MAGNITUDE * dx. For
                // example, with currentVelocity 0 and dx 10 it is -10 * SCROLL_ROTATION_MAGNITUDE.
                // With the vertical LinearLayoutManager set in initializeAdapter, dx is 0, so the
                // item keeps its current velocity.
                viewHolder.rotation.setStartVelocity(viewHolder.currentVelocity - (Constants.SCROLL_ROTATION_MAGNITUDE * dx))
                    .start()
            }
        }
    }

    /**
     * Each edge effect this factory creates remembers its direction and overrides pull, release
     * and absorb so the visible items move along with the glow.
     */
    private val recyclerViewEdgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
            return object : EdgeEffect(view.context) {

                override fun onPull(deltaDistance: Float) {
                    super.onPull(deltaDistance)
                    // Both onPull overloads call super first, so the standard glow still draws,
                    // and then apply the same item offsets.
                    handlePull(deltaDistance)
                }

                override fun onPull(deltaDistance: Float, displacement: Float) {
                    super.onPull(deltaDistance, displacement)
                    handlePull(deltaDistance)
                }

                // Tilts and shifts the visible items while the list is overscrolled
                private fun handlePull(deltaDistance: Float) {
                    // The bottom edge gets -1 and every other direction gets +1, so items tilt and
                    // shift away from whichever edge is pulled.
                    val sign = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1
                    val rotation = sign * Constants.OVERSCROLL_ROTATION_MAGNITUDE * deltaDistance
                    // Translation scales with the list width. For example, width 1000 and
                    // deltaDistance 0.01 give 10 * OVERSCROLL_TRANSLATION_MAGNITUDE, negated at
                    // the bottom edge.
                    val translationY = sign * view.width * deltaDistance * Constants.OVERSCROLL_TRANSLATION_MAGNITUDE

                    for (i in 0 until view.childCount) {
                        val viewHolder =
                            view.getChildViewHolder(view.getChildAt(i)) as UpdatesViewHolder
                        // Running animations are cancelled so they don't overwrite the manual
                        // offsets. Offsets add up over successive pulls because each pull adds to
                        // the current values.
                        viewHolder.rotation.cancel()
                        viewHolder.translationY.cancel()

                        viewHolder.itemView.rotation =
                            viewHolder.itemView.rotation + rotation
                        viewHolder.itemView.translationY =
                            viewHolder.itemView.translationY + translationY
                    }
                }

                /**
                 * Once the finger lifts, each item's animations start again from the offsets built
                 * up during the pull.
                 */
                override fun onRelease() {
                    super.onRelease()
                    for (i in 0 until view.childCount) {
                        val viewHolder =
                            view.getChildViewHolder(view.getChildAt(i)) as UpdatesViewHolder
                        viewHolder.rotation.start()
                        viewHolder.translationY.start()
                    }
                }

                /**
                 * A fling that hits the edge gives each item's translation animation a start
                 * velocity proportional to the fling velocity, negated at the bottom edge;
                 * rotation is not touched.
                 */
                override fun onAbsorb(velocity: Int) {
                    super.onAbsorb(velocity)

                    val sign = if (direction == RecyclerView.EdgeEffectFactory.DIRECTION_BOTTOM) -1 else 1
                    val translationVelocity = sign * velocity * Constants.FLING_TRANSLATION_MAGNITUDE

                    for (i in 0 until view.childCount) {
                        val viewHolder =
                            view.getChildViewHolder(view.getChildAt(i)) as UpdatesViewHolder
                        viewHolder.translationY.setStartVelocity(translationVelocity).start()
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the presenter and outlives this view, so it is detached here.
        // This must happen before _binding is cleared, because binding throws afterwards.
        binding.updatesFeedRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener and factory are fields, so the same objects are attached to every new view
        // this fragment creates.
        binding.updatesFeedRecyclerView.edgeEffectFactory = recyclerViewEdgeEffectFactory
        binding.updatesFeedRecyclerView.addOnScrollListener(recyclerViewOnScrollListener)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, and each call adds another subscription in the presenter.
        updatesPresenter.getUpdatesFeed()
    }

    override fun initializeAdapter(updatesAdapter: UpdatesAdapter) {
        // Called through the view state and replayed to a recreated view, so a new RecyclerView
        // receives the same adapter.
        binding.updatesFeedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.updatesFeedRecyclerView.adapter = updatesAdapter
    }

    /**
     * Adds UTM parameters to the link and then opens it, preferring a custom tab.
     */
    override fun openLink(link: String) {
        // context!! throws if the fragment is detached, just as requireContext does below.
        val customTabUrl = link.appendUtmParams(context!!)

        val builder: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setShowTitle(true)
            .setExitAnimations(
                this.requireContext(),
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .setToolbarColor(
                ContextCompat.getColor(
                    this.requireContext(),
                    R.color.primaryDarkColor
                )
            )

        val customTabsIntent: CustomTabsIntent = builder.build()

        val customTabHelper = CustomTabHelper()
        val packageName: String? = customTabHelper.getPackageNameToUse(
            requireContext(), customTabUrl
        )

        // With no package from CustomTabHelper, the link goes to a plain ACTION_VIEW intent;
        // otherwise the custom tab is pinned to that package.
        packageName.let {
            if (it == null) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(customTabUrl)))
            } else {
                customTabsIntent.intent.setPackage(packageName)
                customTabsIntent.launchUrl(this.requireContext(), Uri.parse(customTabUrl))
            }
        }
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        binding.updatesFeedProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Forwards to the host MainActivity.
     */
    override fun onConnectivitySuccessCallback() {
        (activity as MainActivity).onConnectivitySuccessCallback()
    }
}
