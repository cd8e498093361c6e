/**
 * Holds a shop's id and coordinates; toString prints them space-separated.
 */
case class Shop(id: Int, x : Double, y : Double) {
  override def toString: String = this.id + " " + this.x + " " + this.y
}
