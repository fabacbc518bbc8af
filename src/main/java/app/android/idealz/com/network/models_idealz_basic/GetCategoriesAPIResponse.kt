/*
 * Models a category listing: its own id and name plus child categories, each with its ancestor
 * chain.
 */
package app.android.idealz.com.network.models_idealz_basic

class GetCategoriesAPIResponse {
    val categories: List<Category> = ArrayList()
    val id: String = ""
    val name: String = ""

    /**
     * Only selected is a var, defaulting to false; every other field has no default and must be
     * supplied.
     */
    data class Category(
        val _type: String,
        val c_enableCompare: Boolean,
        val c_showInMenu: Boolean,
        val id: String,
        val name: String,
        val parent_category_id: String,
        val parent_category_tree: List<ParentCategoryTree>,
        var selected: Boolean = false
    )

    data class ParentCategoryTree(
        val _type: String,
        val id: String,
        val name: String
    )

}
