/*
 * Shows the news feed in a RecyclerView whose adapter belongs to NewsPresenter and arrives through
 * initializeAdapter, and asks the presenter for the feed each time the fragment starts. Clicks
 * come back from the presenter as openLink, which opens the URL in a custom tab or in a plain
 * browser intent. A scroll listener and an edge effect factory move every visible item: scrolling
 * spins them, overscroll tilts and shifts them, and a release or a fling restarts their
 * animations. The view binding exists only between onCreateView and onDestroyView, and the host
 * activity must be a MainActivity.
 */
package com.teltevia.newstracker.ui.fragment.news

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
import com.teltevia.newstracker.databinding.FragmentNewsBinding
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.utils.CustomTabHelper
import com.teltevia.newstracker.utils.appendUtmParams

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class NewsFragment : MvpAppCompatFragment(), NewsView {

    private var _binding: FragmentNewsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Moxy calls this to get the presenter, which comes from Koin instead of being built here.
     */
    @ProvidePresenter
    fun provideNewsPresenter() = getKoin().get<NewsPresenter>()

    @InjectPresenter
    lateinit var newsPresenter: NewsPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the presenter and outlives this view, so it is detached here and
        // stops holding the old RecyclerView as an observer.
        binding.newsFeedRecyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Both objects are created once with the fragment, so each new RecyclerView from a
            // recreated view gets the same instances attached here.
            newsFeedRecyclerView.edgeEffectFactory = recyclerViewEdgeEffectFactory
            newsFeedRecyclerView.addOnScrollListener(recyclerViewOnScrollListener)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment sends a new request, which is added to
        // the presenter's subscriptions.
        newsPresenter.getNewsFeed()
    }

    /**
     * Reached through the presenter's view state from onFirstViewAttach; the layout manager is set
     * here because the adapter comes from outside the fragment.
     */
    override fun initializeAdapter(newsAdapter: NewsAdapter) {
        with(binding.newsFeedRecyclerView) {
            layoutManager = LinearLayoutManager(this@NewsFragment.context)
            adapter = newsAdapter
        }
    }

    override fun openLink(link: String) {
        // context!! and requireContext both throw if the fragment is detached when a click
        // arrives.
        val url = link.appendUtmParams(context!!)
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShareState(CustomTabsIntent.SHARE_STATE_ON)
            .setShowTitle(true)
            .setExitAnimations(
                requireContext(),
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )
            .setToolbarColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primaryDarkColor
                )
            )
            .build()
        // A null package means the helper found no app to host the custom tab, so the link falls
        // back to a plain ACTION_VIEW intent.
        when (val packageName = CustomTabHelper().getPackageNameToUse(requireContext(), url)) {
            null -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            else -> {
                // Setting the package sends the custom tab straight to the app the helper chose.
                customTabsIntent.intent.`package` = packageName
                customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
            }
        }
    }

    override fun setProgressBarVisibility(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.newsFeedProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment.
     */
    override fun onConnectivitySuccessCallback() {
        (activity as MainActivity).onConnectivitySuccessCallback()
    }

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Shrink the operations fab while scrolling down, extend it otherwise.
            with((activity as MainActivity).binding.operationExtendedFab) {
                // dy is positive while scrolling toward the end of the list, and zero or negative
                // extends the fab again.
                if (dy > 0) this.shrink() else this.extend()
            }
            // Spin every visible item according to the horizontal scroll velocity.
            repeat(recyclerView.childCount) {
                // Every attached child must be a NewsViewHolder, or the cast throws.
                val viewHolder =
                    recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as NewsViewHolder
                // The start velocity is the item's current velocity minus dx ×
                // SCROLL_ROTATION_MAGNITUDE; for example, dx = 0 restarts the spin at its current
                // speed, and a positive dx pushes it in the negative direction.
                viewHolder.rotation.setStartVelocity(viewHolder.currentVelocity - dx * Constants.SCROLL_ROTATION_MAGNITUDE)
                    .start()
            }
        }
    }

    private val recyclerViewEdgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
        override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
            return object : EdgeEffect(recyclerView.context) {
                /**
                 * Both onPull overloads go through handlePull, so the items react the same whether
                 * or not the platform supplies a displacement.
                 */
                override fun onPull(deltaDistance: Float) {
                    super.onPull(deltaDistance)
                    handlePull(deltaDistance)
                }

                override fun onPull(deltaDistance: Float, displacement: Float) {
                    super.onPull(deltaDistance, displacement)
                    handlePull(deltaDistance)
                }

                // Tilts and shifts the visible items while the list is overscrolled.
                private fun handlePull(deltaDistance: Float) {
                    // A pull at the bottom edge flips the sign, so items tilt and shift the other
                    // way from a pull at any other edge.
                    val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
                    val rotationDelta = sign * deltaDistance * Constants.OVERSCROLL_ROTATION_MAGNITUDE
                    // Example: at the bottom edge, a pull of 0.1 on a list 1000 px wide adds -100
                    // × OVERSCROLL_TRANSLATION_MAGNITUDE px to translationY; the shift scales with
                    // the width, not the height.
                    val translationDelta = sign * recyclerView.width * deltaDistance * Constants.OVERSCROLL_TRANSLATION_MAGNITUDE
                    repeat(recyclerView.childCount) {
                        val viewHolder =
                            recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as NewsViewHolder
                        // Running animations are cancelled first; otherwise they would keep
                        // writing rotation and translationY and override the direct increments
                        // below.
                        viewHolder.rotation.cancel()
                        viewHolder.translationY.cancel()
                        val itemView = viewHolder.itemView

                        // The increments add up over successive pull events, so the displacement
                        // grows with the total distance pulled.
                        itemView.rotation += rotationDelta
                        itemView.translationY += translationDelta
                    }
                }

                override fun onRelease() {
                    super.onRelease()
                    repeat(recyclerView.childCount) {
                        val viewHolder =
                            recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as NewsViewHolder
                        // Restarts each animation from the values handlePull left on the item.
                        viewHolder.rotation.start()
                        viewHolder.translationY.start()
                    }
                }

                override fun onAbsorb(velocity: Int) {
                    super.onAbsorb(velocity)
                    val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
                    // The fling velocity becomes the start velocity of each visible item's
                    // translationY animation, with the same bottom-edge sign flip as a pull.
                    val translationVelocity = sign * velocity * Constants.FLING_TRANSLATION_MAGNITUDE
                    repeat(recyclerView.childCount) {
                        val viewHolder =
                            recyclerView.getChildViewHolder(recyclerView.getChildAt(it)) as NewsViewHolder
                        viewHolder.translationY.setStartVelocity(translationVelocity).start()
                    }
                }
            }
        }
    }
}
