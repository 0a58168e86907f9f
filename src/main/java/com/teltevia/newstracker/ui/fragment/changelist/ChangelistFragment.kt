/*
 * Shows the changelist screen, driven through the ChangelistView methods by a Moxy presenter that
 * Koin provides: the presenter supplies the adapter, the brief card data, the progress state and
 * the links to open. The view binding exists only between onCreateView and onDestroyView, and
 * every one of these callbacks touches it, so they must arrive inside that window. Scrolling, edge
 * pulls and edge flings become rotation and translation spring motion on each visible
 * ChangelistViewHolder. Vertical scrolling also shrinks or extends the host activity's extended
 * FAB.
 */
package com.teltevia.newstracker.ui.fragment.changelist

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
import com.teltevia.newstracker.databinding.FragmentChangelistBinding
import com.teltevia.newstracker.ui.activity.main.MainActivity
import com.teltevia.newstracker.utils.CustomTabHelper
import com.teltevia.newstracker.utils.appendUtmParams

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import org.koin.android.ext.android.getKoin

class ChangelistFragment : MvpAppCompatFragment(), ChangelistView {

	@InjectPresenter
	lateinit var changelistPresenter: ChangelistPresenter

	private var _binding: FragmentChangelistBinding? = null
	/**
	 * Non-null from onCreateView until onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!

	/**
	 * Moxy calls this to build the presenter, which Koin resolves, and then injects the instance
	 * into changelistPresenter.
	 */
	@ProvidePresenter
	fun provideChangelistPresenter(): ChangelistPresenter {
		return getKoin().get()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = FragmentChangelistBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Detaching the adapter lets the RecyclerView release its holders before the binding is
		// dropped, and binding must still be non-null at this point.
		binding.changelistRecyclerView.adapter = null
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.changelistRecyclerView.edgeEffectFactory = recyclerViewEdgeEffectFactory
		binding.changelistRecyclerView.addOnScrollListener(recyclerViewOnScrollListener)
	}

	override fun onStart() {
		super.onStart()

		// Runs on every start, so the changelist is requested again each time the fragment becomes
		// visible, not only when it is first created.
		changelistPresenter.getChangelist()
	}

	override fun initializeAdapter(changelistAdapter: ChangelistAdapter) {
		// Each call sets a fresh LinearLayoutManager, replacing any earlier one.
		binding.changelistRecyclerView.layoutManager = LinearLayoutManager(context)
		binding.changelistRecyclerView.adapter = changelistAdapter
	}

	override fun openLink(link: String) {
		// context!! throws if the fragment is already detached when the link arrives.
		val url = link.appendUtmParams(context!!)
		val customTabsIntent = CustomTabsIntent.Builder()
			.setShareState(CustomTabsIntent.SHARE_STATE_ON)
			.setShowTitle(true)
			.setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right)
			.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primaryDarkColor))
			.build()

		//open in a Custom Tabs browser if one is found, otherwise with a plain VIEW intent
		val packageName = CustomTabHelper().getPackageNameToUse(requireContext(), url)
		if (packageName == null) {
			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
			startActivity(intent)
		} else {
			// Pinning the package makes launchUrl open in the browser that was found instead of
			// letting the system choose one.
			customTabsIntent.intent.setPackage(packageName)
			customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
		}
	}

	override fun setProgressBarVisibility(isVisible: Boolean) {
		binding.changelistProgressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	/**
	 * The cast throws ClassCastException unless the host is MainActivity, and the scroll listener
	 * relies on the same cast.
	 */
	override fun onConnectivitySuccessCallback() {
		(activity as MainActivity).onConnectivitySuccessCallback()
	}

	override fun setBriefCardData(briefModel: BriefModel) {
		binding.changelistVersionTextView.text = "Last version: ${briefModel.lastVersion}"
		binding.changelistUpdateTextView.text = "Last update: ${briefModel.timeAgo}"
		binding.changelistFilesTextView.text = briefModel.lastFiles
	}

	/**
	 * A dy above zero shrinks the FAB, and a dy of zero or less extends it, so a purely horizontal
	 * scroll also extends it.
	 */
	private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			//ExtendedFab handling
			if (dy > 0) {
				(activity as MainActivity).binding.operationExtendedFab.shrink()
			} else {
				(activity as MainActivity).binding.operationExtendedFab.extend()
			}

			//rotation spring animation handling
			val childCount = recyclerView.childCount
			for (i in 0 until childCount) {
				val childViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ChangelistViewHolder
				// Each visible holder's rotation spring starts from its current velocity minus dx
				// scaled by SCROLL_ROTATION_MAGNITUDE. For example, dx = 4 lowers the velocity by
				// 4 × that constant. Every child must be a ChangelistViewHolder, or the cast
				// throws.
				childViewHolder.rotation.setStartVelocity(childViewHolder.currentVelocity - (dx * Constants.SCROLL_ROTATION_MAGNITUDE)).start()
			}
		}
	}

	/**
	 * Each edge effect moves the visible items themselves when the list is pulled, released or
	 * flung at either end.
	 */
	private val recyclerViewEdgeEffectFactory = object : RecyclerView.EdgeEffectFactory() {
		override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect {
			return object : EdgeEffect(recyclerView.context) {
				override fun onPull(deltaDistance: Float) {
					super.onPull(deltaDistance)
					handlePull(deltaDistance)
				}

				/**
				 * Both onPull overloads route to handlePull so the motion works whichever overload
				 * the platform calls, and the displacement argument is ignored.
				 */
				override fun onPull(deltaDistance: Float, displacement: Float) {
					super.onPull(deltaDistance, displacement)
					handlePull(deltaDistance)
				}

				private fun handlePull(deltaDistance: Float) {
					// A bottom-edge pull gets a negative sign, so items rotate and shift the
					// opposite way from a top-edge pull. Example: a bottom pull with deltaDistance
					// 0.1 on a 1000 px wide list gives translationYDelta = -1 × 1000 × 0.1 ×
					// OVERSCROLL_TRANSLATION_MAGNITUDE = -100 × that constant.
					val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
					val rotationDelta = sign * deltaDistance * Constants.OVERSCROLL_ROTATION_MAGNITUDE
					val translationYDelta = (sign * recyclerView.width * deltaDistance * Constants.OVERSCROLL_TRANSLATION_MAGNITUDE)

					val childCount: Int = recyclerView.childCount
					for (i in 0 until childCount) {
						val holder: ChangelistViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ChangelistViewHolder
						// The springs are cancelled first so they don't fight the offsets added by
						// hand below, and these offsets build up across successive pulls.
						holder.rotation.cancel()
						holder.translationY.cancel()
						holder.itemView.rotation = holder.itemView.rotation + rotationDelta
						holder.itemView.translationY = holder.itemView.translationY + translationYDelta
					}
				}

				override fun onRelease() {
					super.onRelease()

					val childCount: Int = recyclerView.childCount
					for (i in 0 until childCount) {
						val holder: ChangelistViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ChangelistViewHolder
						// Restarting both springs lets them animate each item from the offsets it
						// built up during the pull.
						holder.rotation.start()
						holder.translationY.start()
					}
				}

				override fun onAbsorb(velocity: Int) {
					super.onAbsorb(velocity)
					val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
					// A fling that hits the edge hands its velocity, signed the same way as a
					// pull, to every visible holder's translation spring.
					val translationVelocity = sign * velocity * Constants.FLING_TRANSLATION_MAGNITUDE

					val childCount: Int = recyclerView.childCount
					for (i in 0 until childCount) {
						val holder: ChangelistViewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as ChangelistViewHolder
						holder.translationY.setStartVelocity(translationVelocity).start()
					}
				}
			}
		}
	}
}
