/*
 * Shows the chapter numbers of the current book and marks the current chapter. The setup runs in
 * onStart, so every start builds a fresh NumberAdapter sized from currentPage, defaulting to 0.
 * Chapter numbers are one-based and adapter positions zero-based, so chapter 3 becomes position 2.
 */
package app.bible.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeViewModel
import me.gardetro.creative.coder.bee.bible.malayalam.R

class ChapterListFragment : Fragment() {

    private val viewModel: HomeViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_page_num, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.run { adapter =
            NumberAdapter(requireContext(), viewModel.currentPage.value ?: 0)

            if (adapter != null && adapter is NumberAdapter) {
                (adapter as NumberAdapter).run {
                    selectedPosition =  viewModel.currentChapter.value.run {
                        // A null chapter is treated as 0, which gives position -1.
                        val result = (this ?: 0) - DEFAULT_INDEX - 1

                        result
                    }
                    (recyclerView.adapter as NumberAdapter).notifyItemChanged(
                        (recyclerView.adapter as NumberAdapter).selectedPosition
                    )
                }
            }
        }
        // Only one SelectionObserver stays attached to currentChapter for this view lifecycle,
        // even though onStart can run many times.
        viewModel.currentChapter.removeObservers(viewLifecycleOwner)
        viewModel.currentChapter.observe(viewLifecycleOwner, SelectionObserver(2, this))

    }



    companion object {
        const val DEFAULT_INDEX = 0
    }


}
