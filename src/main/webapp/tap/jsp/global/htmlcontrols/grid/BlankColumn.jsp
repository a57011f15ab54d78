<td>&nbsp;</td>
