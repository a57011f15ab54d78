</ul>
