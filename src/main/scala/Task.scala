/*
 * Tasks act on an ApplicationState and write output lines to one shared file, ref_file.txt.
 */
import java.io.{File, FileOutputStream}
import java.io.PrintStream

object Task {
  val pw = new PrintStream(new FileOutputStream(new File("ref_file.txt")))
}

trait Task {
  def println(x: Any): Unit = Task.pw.println(x)
  def solve(state: ApplicationState)
}
