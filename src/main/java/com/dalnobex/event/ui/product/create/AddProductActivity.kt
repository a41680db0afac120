/*
 * Collects a product's fields, a category picked from the edition's master categories and a list
 * of pictures, validates them and hands an AddProductDetail to ProductDao, which adds or updates
 * it and answers through a main-thread Handler. Categories and, in edit mode, the stored product
 * load asynchronously side by side; both end in showCategory, so the category name appears
 * whichever arrives last. The images list is shared by the picker result, the ImageAdapter rows
 * and the save step, and what it holds when Save is tapped is what gets sent.
 */
package com.dalnobex.event.ui.product.create

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.local.ProductDao
import com.dalnobex.event.databinding.ActivityAddProductBinding
import com.dalnobex.event.databinding.AddImageItemViewBinding
import com.dalnobex.event.helper.mvp.IPassData
import com.dalnobex.event.helper.mvp.PassDataObject
import com.dalnobex.event.master.model.MasterData
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.authapp.RMAppEdition
import com.dalnobex.event.networking.response.syncresponse.exhibitor.RMExhibitorProduct
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.utils.ControlUtil
import com.dalnobex.event.utils.DrawableUtil
import com.dalnobex.event.utils.getPath
import com.dalnobex.event.utils.getTrimedText
import com.dalnobex.event.utils.loadWithPlaceHolder

/**
 * The exhibitor's product form: name, description, category, pictures and whether it is
 * published. Opened with the action UPDATE_PRODUCT and a "product_id" it edits that product,
 * otherwise it adds one. A saved product is sent to the server; the product lists then sync it.
 */
class AddProductActivity : BaseActivity() {

    private lateinit var binding: ActivityAddProductBinding
    private lateinit var productDao: ProductDao
    /**
     * Set once from the intent action; it only picks the title and whether the stored product is
     * loaded.
     */
    private var isUpdate = false
    /**
     * Null when adding, or until the stored product has loaded; on save its presence, not
     * isUpdate, decides between update and add.
     */
    private var oldProduct: RMExhibitorProduct? = null
    private var categories: List<MasterData> = emptyList()
    /**
     * 0 means no category has been picked, and onSaveClick refuses to save while it stays 0.
     */
    private var categoryId = 0
    /**
     * Holds stored images (with path) and picked files (with localFilePath) in display order; the
     * adapter reads it by position.
     */
    private val images = ArrayList<AddProductDetail.ImagePath>()
    private val imageAdapter = ImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        productDao = ProductDao(this)
        isUpdate = intent.action == UPDATE_PRODUCT
        title = getString(if (isUpdate) R.string.edit_product else R.string.add_product)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = imageAdapter
        // Not focusable, so a tap goes to the click listener and opens the category dialog instead
        // of editing the text.
        binding.editProdCategory.isFocusable = false
        binding.editProdCategory.setOnClickListener { chooseCategory() }
        binding.btnCapture.setOnClickListener { pickImage() }
        binding.captureLayout.setOnClickListener { pickImage() }
        binding.btnSave.setOnClickListener { onSaveClick() }
        // New products start published; loadProduct overwrites this with the stored state.
        binding.switchPublish.isChecked = true
        getAppEditionDetail()
        loadCategories()
        if (isUpdate) loadProduct(intent.getIntExtra("product_id", 0))
    }

    override fun onApplyTheme(appEdition: RMAppEdition) {
        super.onApplyTheme(appEdition)
        DrawableUtil.setButtonFilledDrawable(binding.btnSave, mActionColor, 0F)
    }

    private fun loadCategories() {
        // The Handler runs on the main thread, so the view can be touched. A List in msg.obj means
        // success; otherwise the MESSAGE text, if any, is shown. Returning true marks the message
        // as handled.
        productDao.getMasterProductCategories(getSelectedAppEditionId(), Handler(Looper.getMainLooper()) { msg ->
            @Suppress("UNCHECKED_CAST")
            (msg.obj as? List<MasterData>)?.let { list ->
                categories = list
                showCategory()
            } ?: msg.data.getString("MESSAGE")?.let { showToastMessage(it) }
            true
        })
    }

    private fun showCategory() {
        // Shows nothing when the category is 0 or not yet in the loaded list, for example while
        // categories are still loading.
        categories.firstOrNull { it.valueId == categoryId }?.let { binding.editProdCategory.setText(it.value) }
    }

    private fun chooseCategory() {
        // Also reached when categories have not loaded yet or the edition has none.
        if (categories.isEmpty()) {
            showToastMessage(R.string.no_product_cat)
            return
        }
        AlertDialog.Builder(this)
            .setTitle(R.string.product_category)
            .setItems(categories.map { it.value }.toTypedArray()) { _, which ->
                categoryId = categories[which].valueId
                showCategory()
            }
            .show()
    }

    private fun loadProduct(exProductId: Int) {
        productDao.getProductDetail(getEditionID(), exProductId, object : IPassData<RMExhibitorProduct> {
            override fun handleData(response: PassDataObject<RMExhibitorProduct>) {
                val product = response.data
                // A failed load or a missing product closes the form, so it never edits a product
                // that could not be read.
                if (!response.isSuccess || product == null) {
                    showToastMessage(response.message)
                    finish()
                    return
                }
                oldProduct = product
                binding.editProdName.setText(product.name)
                binding.editDescription.setText(product.description)
                binding.switchPublish.isChecked = product.published == 1
                categoryId = product.productCategoryId
                showCategory()
                // Stored images become ImagePath entries with their ids and server path, leaving
                // localFilePath null so the adapter loads them from the server.
                product.productImages.forEach { stored ->
                    images.add(AddProductDetail.ImagePath().apply {
                        productImageId = stored.productImageId
                        productId = stored.productId
                        path = stored.path
                    })
                }
                imageAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        startActivityForResult(intent, REQ_SELECT_IMAGE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQ_SELECT_IMAGE || resultCode != RESULT_OK) return
        val uri: Uri = data?.data ?: return
        // A null path is treated as an unusable pick and nothing is added.
        val path = getPath(this, uri)
        if (path == null) {
            showCustomMessage(getString(R.string.unable_to_select_file), false)
            return
        }
        images.add(AddProductDetail.ImagePath().apply { localFilePath = path })
        // The new picture is appended, so only the last row needs to be inserted.
        imageAdapter.notifyItemInserted(images.size - 1)
    }

    private fun onSaveClick() {
        val validator = ControlUtil.getInstance()
        // Errors from an earlier attempt are cleared first, so only the field that fails now shows
        // one.
        validator.setEditError(binding.editProdName, null)
        validator.setEditError(binding.editDescription, null)
        // Checks run in the order name, description, category, network, and stop at the first
        // failure, so at most one problem is reported per tap.
        if (binding.editProdName.getTrimedText().isEmpty()) {
            validator.setEditError(binding.editProdName, getString(R.string.err_msg_field_required))
            return
        }
        if (binding.editDescription.getTrimedText().isEmpty()) {
            validator.setEditError(binding.editDescription, getString(R.string.err_msg_field_required))
            return
        }
        if (categoryId == 0) {
            showCustomMessage(getString(R.string.no_product_cat), false)
            return
        }
        if (!isNetworkConnected) {
            showToastMessage(R.string.no_internet)
            return
        }
        val detail = AddProductDetail().apply {
            // 0 for a new product; an edit keeps the stored id and approval, while status comes
            // from the switch: 1 published, 0 not.
            exhibitorProductId = oldProduct?.exhibitorProductId ?: 0
            name = binding.editProdName.getTrimedText()
            description = binding.editDescription.getTrimedText()
            productCategoryId = categoryId
            status = if (binding.switchPublish.isChecked) 1 else 0
            approved = oldProduct?.approved ?: 0
            // A new list holding the same ImagePath objects, so removing a picture afterwards does
            // not change the list handed to the DAO.
            imagePaths = ArrayList(images)
        }
        showProgressDialog(R.string.saving)
        // The DAO reports back with SUCCESS and MESSAGE in the message data; a missing MESSAGE
        // falls back to the generic failure text.
        val handler = Handler(Looper.getMainLooper()) { msg ->
            hideProgressDialog()
            if (msg.data.getBoolean("SUCCESS")) {
                // The product lists sync on this broadcast and so show the saved product.
                LocalBroadcastManager.getInstance(MyApp.getMyAppContext())
                    .sendBroadcast(Intent("MyProductListActivity").putExtra("reload", true))
                setResult(RESULT_OK)
                finish()
            } else {
                showCustomMessage(msg.data.getString("MESSAGE") ?: getString(R.string.failed), false)
            }
            true
        }
        val old = oldProduct
        if (old != null) productDao.updateProductDetail(detail, old, handler) else productDao.addProductDetail(detail, handler)
    }

    /** The product's pictures; the cross on one takes it out of the product. */
    private inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageVH>() {
        inner class ImageVH(val binding: AddImageItemViewBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
            val holder = ImageVH(AddImageItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            /**
             * The listener is set once per holder and reads the position at tap time, because a
             * recycled holder shows different rows. NO_POSITION means the row is being removed or
             * laid out, so the tap is ignored.
             */
            holder.binding.imgClose.setOnClickListener {
                val position = holder.absoluteAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // Removing the entry from images drops the picture from the next save as well
                    // as from the screen.
                    images.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ImageVH, position: Int) {
            val image = images[position]
            // A picked file is shown from its file URI; a stored image's path is turned into a
            // full URL by NetworkController.
            val url = image.localFilePath?.let { Uri.fromFile(java.io.File(it)).toString() } ?: NetworkController.getInstance().makeUrl(image.path)
            loadWithPlaceHolder(this@AddProductActivity, url, holder.binding.imgProduct, R.drawable.product_place_holder)
        }

        override fun getItemCount() = images.size
    }

    companion object {
        const val UPDATE_PRODUCT = "com.dalnobex.ifm2022.UPDATE_PRODUCT"
        private const val REQ_SELECT_IMAGE = 9338
    }
}
