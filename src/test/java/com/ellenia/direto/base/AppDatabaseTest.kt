package com.ellenia.direto.base

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.google.gson.Gson
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Room database, as DeliveryApplication builds it. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /** Room refuses the main thread; the app runs its queries in the background too. */
    private fun <T> inBackground(block: (AppDatabase) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { block(DeliveryApplication.instance.getDatabase()) }.get()

    @Test
    fun opensAtTheVersionOfTheLastMigration() {
        assertEquals(67, inBackground { it.openHelper.writableDatabase.version })
    }

    @Test
    fun aCartKeepsItsItemsWithTheirChosenOptions() {
        val cart = inBackground { db ->
            db.cartDao.insertCart(Cart(7, timestamp = 1L))
            val item = Gson().fromJson("""{"id": 10, "name": "X-Burger", "numeric_price": 25.9, "amount": 2}""", Item::class.java)
            item.cartId = 7
            val itemUid = db.itemDao.insert(item)
            val propertyUid = db.propertyDao.insert(Property(id = "p1", name = "Adicionais", itemsId = itemUid))
            db.optionDao.insertAll(listOf(
                Option(id = "o1", name = "Bacon", price = 4.0, amount = 1, propertiesId = propertyUid),
                Option(id = "o2", name = "Queijo", price = 3.0, amount = 2, propertiesId = propertyUid)))
            db.cartDao.getCartWithItems(7)
        }
        val item = cart.items!!.single()
        assertEquals("X-Burger", item.item!!.name)
        assertEquals(2, item.item!!.amount)
        assertEquals(listOf("Bacon" to 1, "Queijo" to 2), item.properties!!.single().options!!.map { it.name to it.amount })
    }
}
