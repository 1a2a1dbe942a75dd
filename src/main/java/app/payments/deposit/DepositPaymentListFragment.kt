/*
 * Hosts the deposit method list, sets up its adapter and acts as the click listener for views
 * inside rows and nested lists. A tap on a method stores its unique id, front flag and amount,
 * then asks ReportsViewModel for the payment type. The observer later builds the detail screen
 * from those stored fields. Depending on puid, the response goes either to a ResponseHandler or to
 * DepositPaymentDetailFragment. Copy and remark taps are handled directly from the tapped view's
 * tag.
 */
package app.payments.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S.Data
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeOtherData_S
import com.apps.project.databinding.FragmentPaymentsListSupagoBinding
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import com.google.gson.Gson
import app.handlers.ResponseHandler
import network.Success

import utils.showAnchoredMessage
import utils.showMessage

@dagger.hilt.android.AndroidEntryPoint(com.apps.project.ui.base.BaseBindingFragment::class)
class DepositPaymentListFragment(
    private val paymentsData: DepositPaymentListData_S,
    private val payments: List<Data>?
) : Hilt_DepositPaymentListFragment<FragmentPaymentsListSupagoBinding>(), OnClickListener {

    /**
     * The ViewModel is scoped to this fragment, so its LiveData outlives individual taps until the
     * fragment is gone.
     */
    private val reportsViewModel by viewModels<ReportsViewModel>()
    /**
     * These three fields keep their defaults until the first method tap, and each later tap
     * overwrites them.
     */
    private var selectedPm: String = ""
    private var selectedFrontParam: Boolean = true
    private var selectedAmount: Int = 0
    /**
     * These are read-only views of the selection for callers outside the fragment.
     */
    val paymentData get() = paymentsData
    val amount get() = selectedAmount
    val typeId get() = selectedPm
    val isChecked get() = selectedFrontParam

    override fun getBindingInflater() = PaymentsListBindingInflater


    override fun initUI() {

        val b = getBinding()

        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = DepositPaymentAdapter(requireContext(), themeResponse, payments, this)
        b.recyclerView.adapter = adapter
        b.recyclerView.isNestedScrollingEnabled = true

        // The response carries no row, so the upload dialog (a screenshot type, puid 2) or the
        // detail screen takes the fields stored at the last tap.
        reportsViewModel.s_depositPaymentTypeResponse.observe(viewLifecycleOwner) {
            if ((it as? Success)?.data?.data?.puid == "2") ResponseHandler(29, this)(it)
            else postSuccess(it) {
                // Only the response payload comes from the network; the rest of the arguments are
                // the fields saved at the last tap.
                openFragmentOverride(
                    requireActivity(),
                    DepositPaymentDetailFragment(
                        paymentsData,
                        body.data,
                        selectedFrontParam,
                        selectedPm,
                        paymentsData.others,
                        selectedAmount
                    ), DepositPaymentDetailFragment::class.java.name
                )
            }
        }

    }


    override fun onClick(view: View) {

        when {

            // Whatever object sits in the tag is copied as its toString text.
            view.id == R.id.copy -> {
                val clipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("Copied Text", view.tag.toString())
                clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(requireContext(), "Copied!", Toast.LENGTH_SHORT).show()
            }

            view.id == R.id.buttonContainer -> {

                // The tag check skips views whose tag is not a payment row.
                if (view.tag is Data) {

                    val v = view.tag as Data
                    this.selectedPm = v.pmuniqueid ?: ""
                    // An isfront of 0 stores true, and any other value, including 1, stores false.
                    this.selectedFrontParam = v.isfront == 0
                    // A null amount is stored as 0, while the request below still sends v.amount
                    // as it is.
                    this.selectedAmount = v.amount ?: 0

                    if (v.paymenttype!!.contains("other")) {

                        val otherData = Gson().fromJson(v.accjson, DepositTypeOtherData_S::class.java)

                        // Only "number" and "text" types fetch details. Any other type just shows
                        // its data text, so the selection is updated but no detail screen opens.
                        if (otherData.other?.type == "number" || otherData.other?.type == "text") {
                            progressDialog.show()
                            reportsViewModel.getDepositPaymentType_s(v.pmuniqueid, v.amount)
                        } else showMessage(requireContext(), otherData.other?.data ?: "")

                    } else {
                        progressDialog.show()
                        reportsViewModel.getDepositPaymentType_s(v.pmuniqueid, v.amount)
                    }

                }


            }

            view.id == R.id.txtRemark -> {
                requireActivity().showAnchoredMessage(view, view.tag as String, "")
            }

        }

    }


}
