case class BiggestKClientDistances(k: Int, storeId: Int) extends Task {
  val OPCODE = 10

  override def solve(state: ApplicationState): Unit = {
    // One distance per distinct visitor of the shop, from the visitor's (x, y) to the shop's.
    val distances = for {
      shop <- state.stores.find(_.id == storeId).toList
      uid <- state.visits.filter(_.shop == storeId).map(_.visitor).distinct
      user <- state.users.find(_.id == uid)
    } yield Math.hypot(user.x - shop.x, user.y - shop.y)
    val biggest = distances.sortWith(_ > _).take(k)
    println(toString + " " + Math.min(k, biggest.length) + " " + biggest.mkString(" "))
  }

  override def toString: String = s"$OPCODE $k $storeId"
}
