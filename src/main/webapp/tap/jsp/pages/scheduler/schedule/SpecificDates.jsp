<%-- Schedule type 6: on the dates given in txtRow1..txtRow<countdates>. --%>
<tr><td>On the dates</td><td><input type="hidden" name="countdates" value="3"/>
  <input type="text" name="txtRow1" size="12"/> <input type="text" name="txtRow2" size="12"/> <input type="text" name="txtRow3" size="12"/></td></tr>
