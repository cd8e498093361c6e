case class User(id: Int, x: Double, y: Double) {
  /**
   * Prints as "id x y" with single spaces, like Shop.
   */
  override def toString: String = this.id + " " + this.x + " " + this.y
}
